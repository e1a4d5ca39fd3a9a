/*
 * Fills a RatingReportInteractor's dependencies from four providers. injectMembers passes the data
 * provider and the presenter to DataProviderMembersInjector, then sets the rating report actions
 * and the state fields directly. The static inject methods let each field be set on its own.
 */
package app.core;

import cab.snapp.driver.rating.units.ratingreport.publics.RatingReportActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingReportMembersInjector implements MembersInjector<RatingReportInteractor> {
    public final Provider<RatingReportInteractor.RatingReportView> presenterProvider;
    public final Provider<RatingReportDataProvider> dataProvider;
    public final Provider<SharedEventFlow<RatingReportActions>> ratingReportActionsProvider;
    public final Provider<StateStore<RatingReportUIState, RideRatingState>> stateProvider;

    /**
     * The parameter order puts the data provider before the presenter provider, the reverse of the
     * field declarations; create keeps this same order.
     */
    public RatingReportMembersInjector(Provider<RatingReportDataProvider> dataProvider, Provider<RatingReportInteractor.RatingReportView> presenterProvider, Provider<SharedEventFlow<RatingReportActions>> ratingReportActionsProvider, Provider<StateStore<RatingReportUIState, RideRatingState>> stateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.ratingReportActionsProvider = ratingReportActionsProvider;
        this.stateProvider = stateProvider;
    }

    public static MembersInjector<RatingReportInteractor> create(Provider<RatingReportDataProvider> dataProvider, Provider<RatingReportInteractor.RatingReportView> presenterProvider, Provider<SharedEventFlow<RatingReportActions>> ratingReportActions, Provider<StateStore<RatingReportUIState, RideRatingState>> stateProvider) {
        return new RatingReportMembersInjector(dataProvider, presenterProvider, ratingReportActions, stateProvider);
    }

    @Override
    public void injectMembers(RatingReportInteractor instance) {
        // get() is called on the data, actions and state providers for every injection, while the
        // presenter Provider is handed over unresolved.
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        injectRatingReportActions(instance, ratingReportActionsProvider.get());
        injectState(instance, stateProvider.get());
    }

    public static void injectRatingReportActions(RatingReportInteractor instance, SharedEventFlow<RatingReportActions> ratingReportActions) {
        instance.ratingReportActions = ratingReportActions;
    }

    /**
     * Stores the state store as given, with no null check, replacing any earlier value.
     */
    public static void injectState(RatingReportInteractor instance, StateStore<RatingReportUIState, RideRatingState> state) {
        instance.state = state;
    }
}
