package app.core;

import cab.snapp.driver.messages.units.messageDetail.api.MessageDetailActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory of the message detail action flow; each get() asks MessageDetailModule for a
 * new flow.
 */
public final class MessageDetailActionsFactory implements Factory<SharedEventFlow<MessageDetailActions>> {
    private static final MessageDetailActionsFactory INSTANCE = new MessageDetailActionsFactory();

    public static MessageDetailActionsFactory create() {
        return INSTANCE;
    }

    @Override
    public SharedEventFlow<MessageDetailActions> get() {
        return Preconditions.checkNotNullFromProvides(MessageDetailModule.provideMessageDetailActions());
    }
}
