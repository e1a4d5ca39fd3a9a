/*
 * Fills the injectable fields of a CarInfoInteractor from four providers. The constructor and
 * create only store the providers, so no provider is resolved until injectMembers runs.
 * injectMembers resolves the data, car-info actions and state providers right away. The presenter
 * provider itself is handed over, to be resolved later. The first two writes go through
 * DataProviderMembersInjector's static helpers, and the last two through this class's own.
 */
package app.core;

import cab.snapp.driver.auth.units.carinfo.api.CarInfoActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarInfoMembersInjector implements MembersInjector<CarInfoInteractor> {
    public final Provider<CarInfoSignupInteractor> dataProvider;

    public final Provider<CarInfoInteractor.CarInfoView> presenterProvider;

    public final Provider<SharedEventFlow<CarInfoActions>> carInfoActionsProvider;

    public final Provider<StateStore<CarInfoUiState, FormAction>> stateProvider;

    public CarInfoMembersInjector(
            Provider<CarInfoSignupInteractor> dataProvider,
            Provider<CarInfoInteractor.CarInfoView> presenterProvider,
            Provider<SharedEventFlow<CarInfoActions>> carInfoActionsProvider,
            Provider<StateStore<CarInfoUiState, FormAction>> stateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.carInfoActionsProvider = carInfoActionsProvider;
        this.stateProvider = stateProvider;
    }

    public static MembersInjector<CarInfoInteractor> create(
            Provider<CarInfoSignupInteractor> dataProvider,
            Provider<CarInfoInteractor.CarInfoView> presenterProvider,
            Provider<SharedEventFlow<CarInfoActions>> carInfoActionsProvider,
            Provider<StateStore<CarInfoUiState, FormAction>> stateProvider) {
        return new CarInfoMembersInjector(dataProvider, presenterProvider, carInfoActionsProvider, stateProvider);
    }

    @Override
    public void injectMembers(CarInfoInteractor instance) {
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        // The Provider object is passed rather than its value, so presenterProvider.get() is never
        // called during injection.
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        // Each get() runs on every injectMembers call, so each injected interactor receives
        // whatever instance the provider returns at that moment.
        injectCarInfoActions(instance, carInfoActionsProvider.get());
        injectState(instance, stateProvider.get());
    }

    /**
     * Static and provider-free, so a caller that already holds the flow can set the field without
     * building an injector; the field must be visible from this package.
     */
    public static void injectCarInfoActions(CarInfoInteractor instance,
            SharedEventFlow<CarInfoActions> carInfoActions) {
        instance.carInfoActions = carInfoActions;
    }

    public static void injectState(CarInfoInteractor instance,
            StateStore<CarInfoUiState, FormAction> state) {
        instance.state = state;
    }
}
