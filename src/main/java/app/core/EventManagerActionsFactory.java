/*
 * Dagger factory for the dashboard's shared EventManagerAction flow. get calls
 * DashboardModule.provideEventManagerActions and rejects a null result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventManagerActionsFactory implements Factory<SharedEventFlow<EventManagerAction>> {
    @Override
    public SharedEventFlow<EventManagerAction> get() {
        return provideEventManagerActions();
    }

    /**
     * Always returns the one InstanceHolder instance, since the factory keeps no state.
     */
    public static EventManagerActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<EventManagerAction> provideEventManagerActions() {
        return Preconditions.checkNotNullFromProvides(DashboardModule.provideEventManagerActions());
    }

    /**
     * The holder class is initialised, and INSTANCE created, on first access from create.
     */
    public static final class InstanceHolder {
        public static final EventManagerActionsFactory INSTANCE = new EventManagerActionsFactory();

        private InstanceHolder() {
        }
    }
}
