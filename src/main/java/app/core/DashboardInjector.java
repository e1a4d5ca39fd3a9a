/*
 * Dagger members injector that fills a DesiredDestinationButtonInteractor's dependencies from five
 * providers. injectMembers pulls one instance from each provider, except the presenter, and writes
 * it into the interactor. The data provider and presenter go through DataProviderMembersInjector,
 * while the action flow, UI state store and destination event flow go through this class's static
 * setters. The static create factory builds the injector, and generated components can call the
 * static inject methods directly to set single fields.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardInjector implements MembersInjector<DesiredDestinationButtonInteractor> {
    public final Provider<DesiredDestinationButtonDataProvider> dataProvider;
    public final Provider<SharedEventFlow<DesiredDestinationButtonAction>> dashboardActionsProvider;
    public final Provider<SharedEventFlow<DesiredDestinationEvent>> desiredDestinationProvider;
    public final Provider<DesiredDestinationButtonInteractor.DesiredDestinationButtonView> presenterProvider;
    public final Provider<StateStore<DesiredDestinationButtonUiState, DesiredDestinationUiState>> uiStateProvider;

    /**
     * The constructor parameter order (data, presenter, actions, UI state, destination events)
     * differs from the field declaration order, and create passes arguments through unchanged, so
     * callers must follow this order.
     */
    public DashboardInjector(Provider<DesiredDestinationButtonDataProvider> provider, Provider<DesiredDestinationButtonInteractor.DesiredDestinationButtonView> provider2, Provider<SharedEventFlow<DesiredDestinationButtonAction>> provider3, Provider<StateStore<DesiredDestinationButtonUiState, DesiredDestinationUiState>> provider4, Provider<SharedEventFlow<DesiredDestinationEvent>> provider5) {
        this.dataProvider = provider;
        this.presenterProvider = provider2;
        this.dashboardActionsProvider = provider3;
        this.uiStateProvider = provider4;
        this.desiredDestinationProvider = provider5;
    }

    @Override
    public void injectMembers(DesiredDestinationButtonInteractor desiredDestinationButtonInteractor) {
        // Each get() runs once per injection; whether instances are shared depends on how each
        // provider is scoped.
        DataProviderMembersInjector.injectDataProvider(desiredDestinationButtonInteractor, this.dataProvider.get());
        // Unlike the others, the presenter is injected as the Provider itself rather than a
        // resolved instance, so the interactor decides when to obtain the presenter.
        DataProviderMembersInjector.injectPresenterProvider(desiredDestinationButtonInteractor, this.presenterProvider);
        injectDashboardActions(desiredDestinationButtonInteractor, this.dashboardActionsProvider.get());
        injectUiState(desiredDestinationButtonInteractor, this.uiStateProvider.get());
        injectDesiredDestinationEventFlow(desiredDestinationButtonInteractor, this.desiredDestinationProvider.get());
    }

    public static MembersInjector<DesiredDestinationButtonInteractor> create(Provider<DesiredDestinationButtonDataProvider> provider, Provider<DesiredDestinationButtonInteractor.DesiredDestinationButtonView> provider2, Provider<SharedEventFlow<DesiredDestinationButtonAction>> provider3, Provider<StateStore<DesiredDestinationButtonUiState, DesiredDestinationUiState>> provider4, Provider<SharedEventFlow<DesiredDestinationEvent>> provider5) {
        return new DashboardInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * These setters write the interactor's fields directly, so those fields must be accessible
     * from this package.
     */
    public static void injectDashboardActions(DesiredDestinationButtonInteractor desiredDestinationButtonInteractor, SharedEventFlow<DesiredDestinationButtonAction> dashboardActions) {
        desiredDestinationButtonInteractor.dashboardActions = dashboardActions;
    }

    public static void injectUiState(DesiredDestinationButtonInteractor desiredDestinationButtonInteractor, StateStore<DesiredDestinationButtonUiState, DesiredDestinationUiState> uiState) {
        desiredDestinationButtonInteractor.uiState = uiState;
    }

    public static void injectDesiredDestinationEventFlow(DesiredDestinationButtonInteractor desiredDestinationButtonInteractor, SharedEventFlow<DesiredDestinationEvent> desiredDestinationEventFlow) {
        desiredDestinationButtonInteractor.desiredDestinationEventFlow = desiredDestinationEventFlow;
    }
}
