/*
 * Dagger factory exposing the shared Event flow as a Flow through
 * DashboardModule.provideEventsObservable, resolving the provider on every get().
 */
package app.core;
import kotlinx.coroutines.flow.Flow;

import cab.snapp.eventmanager.Event;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsObservableFactory implements Factory<Flow<? extends Event>> {
    public final Provider<SharedEventFlow<Event>> provider;

    public EventsObservableFactory(Provider<SharedEventFlow<Event>> provider) {
        this.provider = provider;
    }

    @Override
    public Flow<? extends Event> get() {
        return provideEventsObservable(provider.get());
    }

    public static EventsObservableFactory create(Provider<SharedEventFlow<Event>> provider) {
        return new EventsObservableFactory(provider);
    }

    /**
     * Static entry usable without a factory; a null return from DashboardModule makes
     * checkNotNullFromProvides throw a NullPointerException.
     */
    public static Flow<? extends Event> provideEventsObservable(SharedEventFlow<Event> sharedEventFlow) {
        return Preconditions.checkNotNullFromProvides(DashboardModule.provideEventsObservable(sharedEventFlow));
    }
}
