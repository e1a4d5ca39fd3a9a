/*
 * Dagger members injector that fills the dependency fields of a SupportRideDetailsInteractor from
 * seven providers given at construction. injectMembers fetches a value from six providers and
 * stores it on the instance. The presenter provider is passed through whole, so the interactor can
 * fetch the view later. Data and presenter go through DataProviderMembersInjector, and the other
 * five fields are set by public static helpers that can also be called on their own.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory;
import cab.snapp.driver.support.units.supportRideDetails.api.SupportRideDetailsActions;
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFeatureMembersInjector implements MembersInjector<SupportRideDetailsInteractor> {
	/**
	 * Providers are stored unresolved, so their get calls run only when injectMembers does.
	 */
	public final Provider<SharedEventFlow<SupportRideDetailsActions>> rideDetailsActionsProvider;
	public final Provider<SharedEventFlow<RideHistoryInfo>> rideHistoryInfoProvider;
	public final Provider<SharedEventFlow<SupportCategory>> selectedCategoryProvider;
	public final Provider<StateStore<SupportRideDetailsUiState, ScreenEffect>> stateProvider;
	public final Provider<SharedEventFlow<SupportSubcategoryActions>> supportSubcategoryActionsProvider;
	public final Provider<SupportRideDetailsDataProvider> dataProvider;
	public final Provider<SupportRideDetailsInteractor.RideDetailsView> presenterProvider;

	/**
	 * Parameter order is not field order, and create uses the same order: data, presenter, ride
	 * details actions, subcategory actions, ride history, selected category, state. Swapping two
	 * same-typed SharedEventFlow providers would still compile.
	 */
	public SupportFeatureMembersInjector(Provider<SupportRideDetailsDataProvider> dataProvider, Provider<SupportRideDetailsInteractor.RideDetailsView> presenterProvider, Provider<SharedEventFlow<SupportRideDetailsActions>> rideDetailsActionsProvider, Provider<SharedEventFlow<SupportSubcategoryActions>> supportSubcategoryActionsProvider, Provider<SharedEventFlow<RideHistoryInfo>> rideHistoryInfoProvider, Provider<SharedEventFlow<SupportCategory>> selectedCategoryProvider, Provider<StateStore<SupportRideDetailsUiState, ScreenEffect>> stateProvider) {
		this.dataProvider = dataProvider;
		this.presenterProvider = presenterProvider;
		this.rideDetailsActionsProvider = rideDetailsActionsProvider;
		this.supportSubcategoryActionsProvider = supportSubcategoryActionsProvider;
		this.rideHistoryInfoProvider = rideHistoryInfoProvider;
		this.selectedCategoryProvider = selectedCategoryProvider;
		this.stateProvider = stateProvider;
	}

	/**
	 * Same result as the constructor, typed as MembersInjector for callers.
	 */
	public static MembersInjector<SupportRideDetailsInteractor> create(Provider<SupportRideDetailsDataProvider> dataProvider, Provider<SupportRideDetailsInteractor.RideDetailsView> presenterProvider, Provider<SharedEventFlow<SupportRideDetailsActions>> rideDetailsActionsProvider, Provider<SharedEventFlow<SupportSubcategoryActions>> supportSubcategoryActionsProvider, Provider<SharedEventFlow<RideHistoryInfo>> rideHistoryInfoProvider, Provider<SharedEventFlow<SupportCategory>> selectedCategoryProvider, Provider<StateStore<SupportRideDetailsUiState, ScreenEffect>> stateProvider) {
		return new SupportFeatureMembersInjector(dataProvider, presenterProvider, rideDetailsActionsProvider, supportSubcategoryActionsProvider, rideHistoryInfoProvider, selectedCategoryProvider, stateProvider);
	}

	@Override // dagger.MembersInjector
	public void injectMembers(SupportRideDetailsInteractor instance) {
		// get is called once for each injectMembers call, so injecting twice may give different
		// instances if a provider is not scoped.
		DataProviderMembersInjector.injectDataProvider(instance, this.dataProvider.get());
		// The Provider is handed over instead of its value, so no presenter is created during
		// injection.
		DataProviderMembersInjector.injectPresenterProvider(instance, this.presenterProvider);
		// Remaining fields are resolved and set in this order, after the data provider and
		// presenter.
		injectRideDetailsActions(instance, this.rideDetailsActionsProvider.get());
		injectSupportSubcategoryActions(instance, this.supportSubcategoryActionsProvider.get());
		injectRideHistoryInfo(instance, this.rideHistoryInfoProvider.get());
		injectSelectedCategory(instance, this.selectedCategoryProvider.get());
		injectState(instance, this.stateProvider.get());
	}

	public static void injectRideDetailsActions(SupportRideDetailsInteractor instance, SharedEventFlow<SupportRideDetailsActions> rideDetailsActions) {
		// Each helper writes the field directly, so these interactor fields must be accessible
		// from this package.
		instance.rideDetailsActions = rideDetailsActions;
	}

	public static void injectSupportSubcategoryActions(SupportRideDetailsInteractor instance, SharedEventFlow<SupportSubcategoryActions> supportSubcategoryActions) {
		instance.supportSubcategoryActions = supportSubcategoryActions;
	}

	public static void injectRideHistoryInfo(SupportRideDetailsInteractor instance, SharedEventFlow<RideHistoryInfo> rideHistoryInfo) {
		instance.rideHistoryInfo = rideHistoryInfo;
	}

	public static void injectSelectedCategory(SupportRideDetailsInteractor instance, SharedEventFlow<SupportCategory> selectedCategory) {
		instance.selectedCategory = selectedCategory;
	}

	/**
	 * The state store carries both UI state and screen effects for the interactor.
	 */
	public static void injectState(SupportRideDetailsInteractor instance, StateStore<SupportRideDetailsUiState, ScreenEffect> state) {
		instance.state = state;
	}
}
