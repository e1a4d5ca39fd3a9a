/*
 * Dagger members injector that fills the injectable fields of a ShiftCoreInteractor from eight
 * providers. The constructor, or the create factory, only stores the providers; injectMembers
 * resolves them and writes each result into the given instance. The data provider and presenter
 * provider go through DataProviderMembersInjector, while the rest use this class's static inject
 * methods. Those static methods assign one field each, so generated component code can also call
 * them one at a time.
 */
package app.core;

import cab.snapp.driver.shift.units.core.api.ShiftCoreAction;
import cab.snapp.driver.shift.units.main.api.ShiftMainAction;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftMembersInjector implements MembersInjector<ShiftCoreInteractor> {
    /**
     * Providers are held, not resolved, when the injector is built; get() is called once per field
     * on every injectMembers call, so one injector can serve many instances.
     */
    public final Provider<ShiftCoreDataProvider> dataProvider;

    public final Provider<ShiftCoreInteractor.View2> presenterProvider;

    public final Provider<StateStore<ShiftCoreUiState, ShiftCoreUiEvent>> uiState;

    public final Provider<SharedEventFlow<ShiftMainAction>> shiftMainActions;

    public final Provider<SharedEventFlow<ShiftCoreAction>> shiftCoreAction;

    public final Provider<SharedEventFlow<ShiftAlertState>> dashboardToShiftCoreEvent;

    public final Provider<SharedEventFlow<ShiftCoreToDashboardEvent>> shiftCoreToDashboardEvent;

    public final Provider<Gson> gson;

    public ShiftMembersInjector(Provider<ShiftCoreDataProvider> dataProvider,
                                Provider<ShiftCoreInteractor.View2> presenterProvider,
                                Provider<StateStore<ShiftCoreUiState, ShiftCoreUiEvent>> uiState,
                                Provider<SharedEventFlow<ShiftMainAction>> shiftMainActions,
                                Provider<SharedEventFlow<ShiftCoreAction>> shiftCoreAction,
                                Provider<SharedEventFlow<ShiftAlertState>> dashboardToShiftCoreEvent,
                                Provider<SharedEventFlow<ShiftCoreToDashboardEvent>> shiftCoreToDashboardEvent,
                                Provider<Gson> gson) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.uiState = uiState;
        this.shiftMainActions = shiftMainActions;
        this.shiftCoreAction = shiftCoreAction;
        this.dashboardToShiftCoreEvent = dashboardToShiftCoreEvent;
        this.shiftCoreToDashboardEvent = shiftCoreToDashboardEvent;
        this.gson = gson;
    }

    /**
     * Same result as the constructor, but typed as the MembersInjector interface.
     */
    public static MembersInjector<ShiftCoreInteractor> create(
            Provider<ShiftCoreDataProvider> dataProvider,
            Provider<ShiftCoreInteractor.View2> presenterProvider,
            Provider<StateStore<ShiftCoreUiState, ShiftCoreUiEvent>> uiState,
            Provider<SharedEventFlow<ShiftMainAction>> shiftMainActions,
            Provider<SharedEventFlow<ShiftCoreAction>> shiftCoreAction,
            Provider<SharedEventFlow<ShiftAlertState>> dashboardToShiftCoreEvent,
            Provider<SharedEventFlow<ShiftCoreToDashboardEvent>> shiftCoreToDashboardEvent,
            Provider<Gson> gson) {
        return new ShiftMembersInjector(
                dataProvider, presenterProvider, uiState, shiftMainActions, shiftCoreAction, dashboardToShiftCoreEvent, shiftCoreToDashboardEvent, gson);
    }

    /**
     * Each static inject method writes its one field directly with no check, so passing null
     * leaves that field null.
     */
    public static void injectDashboardToShiftCoreEvent(ShiftCoreInteractor instance, SharedEventFlow<ShiftAlertState> dashboardToShiftCoreEvent) {
        instance.dashboardToShiftCoreEvent = dashboardToShiftCoreEvent;
    }

    public static void injectGson(ShiftCoreInteractor instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectShiftCoreAction(ShiftCoreInteractor instance, SharedEventFlow<ShiftCoreAction> shiftCoreAction) {
        instance.shiftCoreAction = shiftCoreAction;
    }

    public static void injectShiftCoreToDashboardEvent(ShiftCoreInteractor instance, SharedEventFlow<ShiftCoreToDashboardEvent> shiftCoreToDashboardEvent) {
        instance.shiftCoreToDashboardEvent = shiftCoreToDashboardEvent;
    }

    public static void injectShiftMainActions(ShiftCoreInteractor instance, SharedEventFlow<ShiftMainAction> shiftMainActions) {
        instance.shiftMainActions = shiftMainActions;
    }

    public static void injectUiState(ShiftCoreInteractor instance,
                                     StateStore<ShiftCoreUiState, ShiftCoreUiEvent> uiState) {
        instance.uiState = uiState;
    }

    @Override
    public void injectMembers(ShiftCoreInteractor instance) {
        // The data provider is resolved with get() before it is handed over.
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        // Unlike every other field, the presenter's Provider is passed on unresolved rather than
        // calling get() here.
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        // Each remaining call resolves its provider and touches only its own field, so their order
        // carries no dependency between them.
        injectUiState(instance, uiState.get());
        injectShiftMainActions(instance, shiftMainActions.get());
        injectShiftCoreAction(instance, shiftCoreAction.get());
        injectDashboardToShiftCoreEvent(instance, dashboardToShiftCoreEvent.get());
        injectShiftCoreToDashboardEvent(instance, shiftCoreToDashboardEvent.get());
        injectGson(instance, gson.get());
    }
}
