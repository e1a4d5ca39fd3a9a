/*
 * Dagger members injector for SupportSubcategoryInteractor: it keeps nine providers and, in
 * injectMembers, resolves each and writes the result into the interactor. Two members go through
 * DataProviderMembersInjector, the rest through this class's static setters, which can also be
 * called on their own. The view is the only dependency handed over as a Provider rather than a
 * resolved value.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions;
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions;

public final class SupportSubcategoryMembersInjector implements dagger.MembersInjector<SupportSubcategoryInteractor> {
    /**
     * Providers stay unresolved until injectMembers runs, so building the injector resolves
     * nothing.
     */
    public final javax.inject.Provider<SupportSubcategoryDataProvider> dataProvider;
    public final javax.inject.Provider<SharedEventFlow<RideHistoryInfo>> rideHistoryInfoProvider;
    public final javax.inject.Provider<SharedEventFlow<SupportSubcategory>> selectedSupportSubcategorySubjectProvider;
    /**
     * Supplies the SupportCategory flow injected as selectedSupportSubject.
     */
    public final javax.inject.Provider<SharedEventFlow<SupportCategory>> selectedSupportSubjectProvider;
    /**
     * Supplies the store typed by SupportSubcategoryUiState and SupportSubcategoryIntent, injected
     * last.
     */
    public final javax.inject.Provider<StateStore<SupportSubcategoryUiState, SupportSubcategoryIntent>> stateProvider;
    public final javax.inject.Provider<SharedEventFlow<SupportSubcategoryActions>> supportSubcategoryActionsProvider;
    public final javax.inject.Provider<SharedEventFlow<SupportSubcategoryDetailActions>> supportSubcategoryDetailActionsProvider;
    public final javax.inject.Provider<SupportSubcategoryInteractor.SupportSubcategoryView> presenterProvider;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Constructor order: data provider, view, subcategory actions, detail actions, category
     * subject, subcategory subject, ride history, Gson, then the state store; create keeps that
     * order.
     */
    public SupportSubcategoryMembersInjector(javax.inject.Provider<SupportSubcategoryDataProvider> provider, javax.inject.Provider<SupportSubcategoryInteractor.SupportSubcategoryView> provider2, javax.inject.Provider<SharedEventFlow<SupportSubcategoryActions>> provider3, javax.inject.Provider<SharedEventFlow<SupportSubcategoryDetailActions>> provider4, javax.inject.Provider<SharedEventFlow<SupportCategory>> provider5, javax.inject.Provider<SharedEventFlow<SupportSubcategory>> provider6, javax.inject.Provider<SharedEventFlow<RideHistoryInfo>> provider7, javax.inject.Provider<com.google.gson.Gson> provider8, javax.inject.Provider<StateStore<SupportSubcategoryUiState, SupportSubcategoryIntent>> provider9) {
        this.dataProvider = provider;
        this.presenterProvider = provider2;
        this.supportSubcategoryActionsProvider = provider3;
        this.supportSubcategoryDetailActionsProvider = provider4;
        this.selectedSupportSubjectProvider = provider5;
        this.selectedSupportSubcategorySubjectProvider = provider6;
        this.rideHistoryInfoProvider = provider7;
        this.gsonProvider = provider8;
        this.stateProvider = provider9;
    }

    /**
     * Returns the interface type, so callers see only injectMembers and not the providers.
     */
    public static dagger.MembersInjector<SupportSubcategoryInteractor> create(javax.inject.Provider<SupportSubcategoryDataProvider> provider, javax.inject.Provider<SupportSubcategoryInteractor.SupportSubcategoryView> provider2, javax.inject.Provider<SharedEventFlow<SupportSubcategoryActions>> provider3, javax.inject.Provider<SharedEventFlow<SupportSubcategoryDetailActions>> provider4, javax.inject.Provider<SharedEventFlow<SupportCategory>> provider5, javax.inject.Provider<SharedEventFlow<SupportSubcategory>> provider6, javax.inject.Provider<SharedEventFlow<RideHistoryInfo>> provider7, javax.inject.Provider<com.google.gson.Gson> provider8, javax.inject.Provider<StateStore<SupportSubcategoryUiState, SupportSubcategoryIntent>> provider9) {
        return new SupportSubcategoryMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Each setter assigns an interactor field directly with no null check, so a null value is
     * stored as is; the fields must be reachable from app.core for these writes to compile.
     */
    public static void injectGson(SupportSubcategoryInteractor supportSubcategoryInteractor, com.google.gson.Gson gson) {
        supportSubcategoryInteractor.gson = gson;
    }

    public static void injectRideHistoryInfo(SupportSubcategoryInteractor supportSubcategoryInteractor, SharedEventFlow<RideHistoryInfo> sharedEventFlow) {
        supportSubcategoryInteractor.rideHistoryInfo = sharedEventFlow;
    }

    public static void injectSelectedSupportSubcategorySubject(SupportSubcategoryInteractor supportSubcategoryInteractor, SharedEventFlow<SupportSubcategory> sharedEventFlow) {
        supportSubcategoryInteractor.selectedSupportSubcategorySubject = sharedEventFlow;
    }

    public static void injectSelectedSupportSubject(SupportSubcategoryInteractor supportSubcategoryInteractor, SharedEventFlow<SupportCategory> sharedEventFlow) {
        supportSubcategoryInteractor.selectedSupportSubject = sharedEventFlow;
    }

    public static void injectState(SupportSubcategoryInteractor supportSubcategoryInteractor, StateStore<SupportSubcategoryUiState, SupportSubcategoryIntent> stateStore) {
        supportSubcategoryInteractor.state = stateStore;
    }

    public static void injectSupportSubcategoryActions(SupportSubcategoryInteractor supportSubcategoryInteractor, SharedEventFlow<SupportSubcategoryActions> sharedEventFlow) {
        supportSubcategoryInteractor.supportSubcategoryActions = sharedEventFlow;
    }

    public static void injectSupportSubcategoryDetailActions(SupportSubcategoryInteractor supportSubcategoryInteractor, SharedEventFlow<SupportSubcategoryDetailActions> sharedEventFlow) {
        supportSubcategoryInteractor.supportSubcategoryDetailActions = sharedEventFlow;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SupportSubcategoryInteractor supportSubcategoryInteractor) {
        // The data provider and view go first, through DataProviderMembersInjector; then this
        // class's seven fields follow in a fixed order, each provider's get called once per
        // injection.
        DataProviderMembersInjector.injectDataProvider(supportSubcategoryInteractor, this.dataProvider.get());
        // Passes the Provider itself, not a resolved view, so the view is looked up only when the
        // receiver calls get.
        DataProviderMembersInjector.injectPresenterProvider(supportSubcategoryInteractor, this.presenterProvider);
        injectSupportSubcategoryActions(supportSubcategoryInteractor, this.supportSubcategoryActionsProvider.get());
        injectSupportSubcategoryDetailActions(supportSubcategoryInteractor, this.supportSubcategoryDetailActionsProvider.get());
        injectSelectedSupportSubject(supportSubcategoryInteractor, this.selectedSupportSubjectProvider.get());
        injectSelectedSupportSubcategorySubject(supportSubcategoryInteractor, this.selectedSupportSubcategorySubjectProvider.get());
        injectRideHistoryInfo(supportSubcategoryInteractor, this.rideHistoryInfoProvider.get());
        injectGson(supportSubcategoryInteractor, this.gsonProvider.get());
        // If any provider's get throws, injection stops there and the members after it stay unset.
        injectState(supportSubcategoryInteractor, this.stateProvider.get());
    }
}
