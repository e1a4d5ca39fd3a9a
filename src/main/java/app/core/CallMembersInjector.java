/*
 * Fills the dependency fields of a CallTypePickerInteractor from four injected providers.
 * injectMembers resolves the data, UI state and navigation flow providers and writes each result
 * into the interactor, while the presenter provider is handed over unresolved. The static inject
 * methods let other code set a single field without building the injector.
 */
package app.core;

import cab.snapp.call.units.call.Navigate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallMembersInjector implements MembersInjector<CallTypePickerInteractor> {
    public final Provider<CallTypePickerDependencies> dataProvider;
    public final Provider<SharedEventFlow<Navigate>> navigationFlowProvider;
    public final Provider<CallTypePickerInteractor.CallTypePickerView> presenterProvider;
    public final Provider<StateStore<CallTypePickerState, CallTypePickerUiEvent>> uiStateProvider;

    /**
     * Arguments come in data, presenter, UI state, navigation order, not the order the fields are
     * declared in; create passes them through in that same order.
     */
    public CallMembersInjector(Provider<CallTypePickerDependencies> provider, Provider<CallTypePickerInteractor.CallTypePickerView> provider2, Provider<StateStore<CallTypePickerState, CallTypePickerUiEvent>> provider3, Provider<SharedEventFlow<Navigate>> provider4) {
        this.dataProvider = provider;
        this.presenterProvider = provider2;
        this.uiStateProvider = provider3;
        this.navigationFlowProvider = provider4;
    }

    public static MembersInjector<CallTypePickerInteractor> create(Provider<CallTypePickerDependencies> provider, Provider<CallTypePickerInteractor.CallTypePickerView> provider2, Provider<StateStore<CallTypePickerState, CallTypePickerUiEvent>> provider3, Provider<SharedEventFlow<Navigate>> provider4) {
        return new CallMembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectNavigationFlow(CallTypePickerInteractor interactor, SharedEventFlow<Navigate> navigationFlow) {
        interactor.navigationFlow = navigationFlow;
    }

    public static void injectUiState(CallTypePickerInteractor interactor, StateStore<CallTypePickerState, CallTypePickerUiEvent> uiState) {
        interactor.uiState = uiState;
    }

    @Override
    public void injectMembers(CallTypePickerInteractor interactor) {
        DataProviderMembersInjector.injectDataProvider(interactor, this.dataProvider.get());
        // Unlike the other three, this Provider is passed on without calling get, so no presenter
        // instance is resolved at this point.
        DataProviderMembersInjector.injectPresenterProvider(interactor, this.presenterProvider);
        injectUiState(interactor, this.uiStateProvider.get());
        injectNavigationFlow(interactor, this.navigationFlowProvider.get());
    }
}
