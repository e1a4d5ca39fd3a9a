/*
 * Dagger factory for the event-manager action flow. get pulls the shared event flow from its
 * provider, passes it to DashboardModule.provideEventManagerActionsObservable, and throws if that
 * returns null. The static helper runs the same path when the flow is already at hand.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.Flow;
import dagger.internal.Preconditions;

public final class EventManagerActionsFactory2 implements Factory<Flow<? extends EventManagerAction>> {
    public final Provider<SharedEventFlow<EventManagerAction>> actionsProvider;

    public EventManagerActionsFactory2(Provider<SharedEventFlow<EventManagerAction>> actionsProvider) {
        this.actionsProvider = actionsProvider;
    }

    public static EventManagerActionsFactory2 create(Provider<SharedEventFlow<EventManagerAction>> actionsProvider) {
        return new EventManagerActionsFactory2(actionsProvider);
    }

    public static Flow<? extends EventManagerAction> provideEventManagerActionsObservable(SharedEventFlow<EventManagerAction> actions) {
        return Preconditions.checkNotNullFromProvides(DashboardModule.provideEventManagerActionsObservable(actions));
    }

    @Override
    public Flow<? extends EventManagerAction> get() {
        return provideEventManagerActionsObservable(actionsProvider.get());
    }
}
