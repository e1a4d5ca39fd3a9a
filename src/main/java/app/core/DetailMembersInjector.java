/*
 * Dagger members injector that fills the dependency fields of a PerformanceReportInteractor from
 * six providers. The providers are stored at construction and resolved only inside injectMembers,
 * with one get per provider per call; the presenter provider is the exception and is handed over
 * unresolved. The data and presenter fields are set through DataProviderMembersInjector, while the
 * static setters here write the four action and state fields directly.
 */
package app.core;

import cab.snapp.driver.performancereport.units.detail.api.DetailActions;
import cab.snapp.driver.performancereport.units.performancereport.publics.PerformanceReportActions;
import cab.snapp.driver.rating.units.ratingreport.publics.RatingReportActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailMembersInjector implements MembersInjector<PerformanceReportInteractor> {
    /**
     * Resolved with get inside injectMembers, not at construction.
     */
    public final Provider<PerformanceReportDataProvider> dataProvider;

    /**
     * Passed to the interactor as a Provider rather than a resolved view, so the view is obtained
     * only when the interactor calls get.
     */
    public final Provider<PerformanceReportInteractor.PerformanceReportView> presenterProvider;

    public final Provider<SharedEventFlow<DetailActions>> detailActionsProvider;

    public final Provider<SharedEventFlow<PerformanceReportActions>> performanceReportActionsProvider;

    public final Provider<SharedEventFlow<RatingReportActions>> ratingReportActionsProvider;

    public final Provider<StateStore<PerformanceReportUiState, PerformanceReportEvent>> stateProvider;

    public DetailMembersInjector(Provider<PerformanceReportDataProvider> dataProvider, Provider<PerformanceReportInteractor.PerformanceReportView> presenterProvider, Provider<SharedEventFlow<DetailActions>> detailActionsProvider, Provider<SharedEventFlow<PerformanceReportActions>> performanceReportActionsProvider, Provider<SharedEventFlow<RatingReportActions>> ratingReportActionsProvider, Provider<StateStore<PerformanceReportUiState, PerformanceReportEvent>> stateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.detailActionsProvider = detailActionsProvider;
        this.performanceReportActionsProvider = performanceReportActionsProvider;
        this.ratingReportActionsProvider = ratingReportActionsProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Only wraps the constructor; no provider is touched until injectMembers runs.
     */
    public static MembersInjector<PerformanceReportInteractor> create(Provider<PerformanceReportDataProvider> dataProvider, Provider<PerformanceReportInteractor.PerformanceReportView> presenterProvider, Provider<SharedEventFlow<DetailActions>> detailActionsProvider, Provider<SharedEventFlow<PerformanceReportActions>> performanceReportActionsProvider, Provider<SharedEventFlow<RatingReportActions>> ratingReportActionsProvider, Provider<StateStore<PerformanceReportUiState, PerformanceReportEvent>> stateProvider) {
        return new DetailMembersInjector(dataProvider, presenterProvider, detailActionsProvider, performanceReportActionsProvider, ratingReportActionsProvider, stateProvider);
    }

    /**
     * Each static setter assigns one field directly with no null check, so these interactor fields
     * must be accessible from this package.
     */
    public static void injectDetailActions(PerformanceReportInteractor instance, SharedEventFlow<DetailActions> detailActions) {
        instance.detailActions = detailActions;
    }

    public static void injectPerformanceReportActions(PerformanceReportInteractor instance, SharedEventFlow<PerformanceReportActions> performanceReportActions) {
        instance.performanceReportActions = performanceReportActions;
    }

    public static void injectRatingReportActions(PerformanceReportInteractor instance, SharedEventFlow<RatingReportActions> ratingReportActions) {
        instance.ratingReportActions = ratingReportActions;
    }

    public static void injectState(PerformanceReportInteractor instance, StateStore<PerformanceReportUiState, PerformanceReportEvent> state) {
        instance.state = state;
    }

    @Override
    public void injectMembers(PerformanceReportInteractor instance) {
        // The order is data provider, presenter provider, detail actions, performance-report
        // actions, rating-report actions, then state. Each get runs at this point, so a provider
        // that creates new instances gives a fresh one to every interactor injected.
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        // The provider itself is injected, so creation of the view is deferred until the
        // interactor asks for it.
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        injectDetailActions(instance, detailActionsProvider.get());
        injectPerformanceReportActions(instance, performanceReportActionsProvider.get());
        injectRatingReportActions(instance, ratingReportActionsProvider.get());
        injectState(instance, stateProvider.get());
    }
}
