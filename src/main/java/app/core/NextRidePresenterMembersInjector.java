/*
 * Dagger members injector that fills a NextRidePresenter from five providers. injectMembers calls
 * get() on four of them at injection time. The data provider and the view provider go through
 * DataProviderMembersInjector's helpers, and the rest through this class's static setters, which
 * write the presenter's fields directly. The view provider itself, not a resolved view, is handed
 * over, so no view instance is created during injection.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import cab.snapp.driver.ride.units.nextride.api.NextRideActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextRidePresenterMembersInjector implements MembersInjector<NextRidePresenter> {
    public final Provider<NextRideDataProvider> dataProvider;
    public final Provider<SharedEventFlow<NextRideActions>> nextRideActionsProvider;
    public final Provider<MutableStateFlow<String>> nextRideEventsProvider;
    public final Provider<NextRidePresenter.NextRideView> presenterProvider;
    public final Provider<StateStore<NextRideUiState, ScreenEvent>> stateProvider;

    /**
     * Argument order is data, view, actions, events, state; the view provider is the second
     * argument even though its field is listed later.
     */
    public NextRidePresenterMembersInjector(Provider<NextRideDataProvider> provider, Provider<NextRidePresenter.NextRideView> provider2, Provider<SharedEventFlow<NextRideActions>> provider3, Provider<MutableStateFlow<String>> provider4, Provider<StateStore<NextRideUiState, ScreenEvent>> provider5) {
        this.dataProvider = provider;
        this.presenterProvider = provider2;
        this.nextRideActionsProvider = provider3;
        this.nextRideEventsProvider = provider4;
        this.stateProvider = provider5;
    }

    /**
     * Static factory taking the same argument order as the constructor.
     */
    public static MembersInjector<NextRidePresenter> create(Provider<NextRideDataProvider> provider, Provider<NextRidePresenter.NextRideView> provider2, Provider<SharedEventFlow<NextRideActions>> provider3, Provider<MutableStateFlow<String>> provider4, Provider<StateStore<NextRideUiState, ScreenEvent>> provider5) {
        return new NextRidePresenterMembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The static setters let the actions flow, events flow and state store be assigned without a
     * provider, one field each.
     */
    public static void injectNextRideActions(NextRidePresenter nextRidePresenter, SharedEventFlow<NextRideActions> sharedEventFlow) {
        nextRidePresenter.nextRideActions = sharedEventFlow;
    }

    public static void injectNextRideEvents(NextRidePresenter nextRidePresenter, MutableStateFlow<String> mutableFlow) {
        nextRidePresenter.nextRideEvents = mutableFlow;
    }

    public static void injectState(NextRidePresenter nextRidePresenter, StateStore<NextRideUiState, ScreenEvent> stateStore) {
        nextRidePresenter.state = stateStore;
    }

    @Override
    public void injectMembers(NextRidePresenter instance) {
        // Each provider's get() runs once per injectMembers call, so whether instances are shared
        // between presenters depends on how those providers are scoped.
        DataProviderMembersInjector.injectDataProvider(instance, this.dataProvider.get());
        // Passes the Provider unresolved, unlike the other four dependencies.
        DataProviderMembersInjector.injectPresenterProvider(instance, this.presenterProvider);
        injectNextRideActions(instance, this.nextRideActionsProvider.get());
        injectNextRideEvents(instance, this.nextRideEventsProvider.get());
        injectState(instance, this.stateProvider.get());
    }
}
