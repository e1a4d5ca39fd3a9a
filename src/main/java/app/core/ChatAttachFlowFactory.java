/*
 * Hands Dagger the mutable chat attach flow, on which ChatAttachState requests travel; the
 * stateless factory is shared as one instance.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Dagger factory for InRideModule.provideChatAttachMutableSharedFlow: a new flow on each get(). */
public final class ChatAttachFlowFactory implements Factory<MutableSharedFlow<ChatAttachState>> {
    private static final ChatAttachFlowFactory INSTANCE = new ChatAttachFlowFactory();

    public static ChatAttachFlowFactory create() {
        return INSTANCE;
    }

    @Override
    public MutableSharedFlow<ChatAttachState> get() {
        // A null from the module throws here rather than reaching the injected field.
        return Preconditions.checkNotNullFromProvides(InRideModule.provideChatAttachMutableSharedFlow());
    }
}
