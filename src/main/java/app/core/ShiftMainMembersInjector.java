/*
 * Injects the shift main presenter's dependencies from four providers. On each call, injectMembers
 * takes a fresh value from the data, UI state and actions providers, and gives the presenter the
 * screen provider itself. It uses DataProviderMembersInjector for the first two fields and the
 * static inject methods here for the last two.
 */
package app.core;

import cab.snapp.driver.shift.units.main.api.ShiftMainAction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftMainMembersInjector implements MembersInjector<ShiftMainPresenter> {
    public final Provider<ShiftMainDataProvider> dataProvider;
    public final Provider<SharedEventFlow<ShiftMainAction>> shiftMainActionsProvider;
    public final Provider<StateStore<ShiftMainUiState, ShiftMainUiEvent>> uiStateProvider;
    public final Provider<ShiftMainPresenter.ShiftMainScreen> presenterProvider;

    /**
     * Parameters come in the order data, presenter, UI state, actions, which differs from the
     * field declaration order; callers of create must follow this order.
     */
    public ShiftMainMembersInjector(Provider<ShiftMainDataProvider> dataProvider, Provider<ShiftMainPresenter.ShiftMainScreen> presenterProvider, Provider<StateStore<ShiftMainUiState, ShiftMainUiEvent>> uiStateProvider, Provider<SharedEventFlow<ShiftMainAction>> shiftMainActionsProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.uiStateProvider = uiStateProvider;
        this.shiftMainActionsProvider = shiftMainActionsProvider;
    }

    public static MembersInjector<ShiftMainPresenter> create(Provider<ShiftMainDataProvider> dataProvider, Provider<ShiftMainPresenter.ShiftMainScreen> presenterProvider, Provider<StateStore<ShiftMainUiState, ShiftMainUiEvent>> uiStateProvider, Provider<SharedEventFlow<ShiftMainAction>> shiftMainActionsProvider) {
        return new ShiftMainMembersInjector(dataProvider, presenterProvider, uiStateProvider, shiftMainActionsProvider);
    }

    /**
     * Writes the field directly; no null check is made.
     */
    public static void injectShiftMainActions(ShiftMainPresenter instance, SharedEventFlow<ShiftMainAction> shiftMainActions) {
        instance.shiftMainActions = shiftMainActions;
    }

    public static void injectUiState(ShiftMainPresenter instance, StateStore<ShiftMainUiState, ShiftMainUiEvent> uiState) {
        instance.uiState = uiState;
    }

    @Override
    public void injectMembers(ShiftMainPresenter instance) {
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        // The provider object is passed, not a value from it, so no screen is obtained here.
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        injectUiState(instance, uiStateProvider.get());
        injectShiftMainActions(instance, shiftMainActionsProvider.get());
    }
}
