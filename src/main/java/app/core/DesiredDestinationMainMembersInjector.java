/*
 * Dagger members injector that fills the dependency fields of a DesiredDestinationMainInteractor
 * from five providers. injectMembers resolves four of the providers to values and hands them over
 * in a fixed order: data provider, presenter provider, dashboard actions, map module, UI state.
 * The data provider and presenter go through DataProviderMembersInjector's shared helpers. The
 * other three are set by the static inject methods here, which write the interactor's fields
 * directly and so need those fields visible from this package.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesiredDestinationMainMembersInjector implements MembersInjector<DesiredDestinationMainInteractor> {
    public final Provider<DesiredDestinationMainDataProvider> dataProvider;
    public final Provider<DesiredDestinationMainInteractor.MainViewContract> presenterProvider;
    public final Provider<SharedEventFlow<DashboardAction>> dashboardActionsProvider;
    public final Provider<BaseMapPresenter> mapModuleProvider;
    public final Provider<StateStore<DesiredDestinationMainUiState, FavoritePlaceEvent>> uiStateProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs, so building the
     * injector has no side effects on the dependencies.
     */
    public DesiredDestinationMainMembersInjector(
            Provider<DesiredDestinationMainDataProvider> dataProvider,
            Provider<DesiredDestinationMainInteractor.MainViewContract> presenterProvider,
            Provider<SharedEventFlow<DashboardAction>> dashboardActionsProvider,
            Provider<BaseMapPresenter> mapModuleProvider,
            Provider<StateStore<DesiredDestinationMainUiState, FavoritePlaceEvent>> uiStateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.dashboardActionsProvider = dashboardActionsProvider;
        this.mapModuleProvider = mapModuleProvider;
        this.uiStateProvider = uiStateProvider;
    }

    /**
     * Static entry point equal to the constructor, returning the injector under its
     * MembersInjector interface.
     */
    public static MembersInjector<DesiredDestinationMainInteractor> create(
            Provider<DesiredDestinationMainDataProvider> dataProvider,
            Provider<DesiredDestinationMainInteractor.MainViewContract> presenterProvider,
            Provider<SharedEventFlow<DashboardAction>> dashboardActionsProvider,
            Provider<BaseMapPresenter> mapModuleProvider,
            Provider<StateStore<DesiredDestinationMainUiState, FavoritePlaceEvent>> uiStateProvider) {
        return new DesiredDestinationMainMembersInjector(
                dataProvider,
                presenterProvider,
                dashboardActionsProvider,
                mapModuleProvider,
                uiStateProvider);
    }

    @Override
    public void injectMembers(DesiredDestinationMainInteractor interactor) {
        // Resolves the data provider immediately, so each injection takes whatever instance the
        // provider hands out at that moment.
        DataProviderMembersInjector.injectDataProvider(interactor, dataProvider.get());
        // Unlike the other four dependencies, the presenter Provider itself is passed rather than
        // its value, so the interactor resolves the presenter later, when it calls get().
        DataProviderMembersInjector.injectPresenterProvider(interactor, presenterProvider);
        injectDashboardActions(interactor, dashboardActionsProvider.get());
        injectMapModule(interactor, mapModuleProvider.get());
        injectUiState(interactor, uiStateProvider.get());
    }

    public static void injectDashboardActions(
            DesiredDestinationMainInteractor interactor,
            SharedEventFlow<DashboardAction> dashboardActions) {
        interactor.dashboardActions = dashboardActions;
    }

    public static void injectMapModule(DesiredDestinationMainInteractor interactor, BaseMapPresenter mapModule) {
        interactor.mapModule = mapModule;
    }

    public static void injectUiState(
            DesiredDestinationMainInteractor interactor,
            StateStore<DesiredDestinationMainUiState, FavoritePlaceEvent> uiState) {
        interactor.uiState = uiState;
    }
}
