/*
 * Dagger factory for the selected-message event flow. create returns one shared factory from a
 * lazily loaded holder class. Each get calls MessageDetailModule's provider again and throws if
 * that provider returns null.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectedMessageFlowModule implements Factory<SharedEventFlow<NotificationCenterItem>> {

    public static SelectedMessageFlowModule create() {
        return Holder.INSTANCE;
    }

    public static SharedEventFlow<NotificationCenterItem> provideSelectedMessageFlow() {
        return Preconditions.checkNotNullFromProvides(MessageDetailModule.Companion.provideSelectedMessageFlow());
    }

    @Override
    public SharedEventFlow<NotificationCenterItem> get() {
        return provideSelectedMessageFlow();
    }

    public static final class Holder {
        public static final SelectedMessageFlowModule INSTANCE = new SelectedMessageFlowModule();

        private Holder() {
        }
    }
}
