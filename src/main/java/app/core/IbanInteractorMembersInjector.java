/*
 * Static setters that assign the interactor's injected fields directly; the private constructor
 * keeps the class from being instantiated.
 */
package app.core;

import cab.snapp.driver.financial.units.iban.api.IbanActions;

/**
 * Writes the injected fields of IbanInteractor.
 */
public final class IbanInteractorMembersInjector {
    private IbanInteractorMembersInjector() {
    }

    /**
     * No null check here; the value is stored as given.
     */
    public static void injectIbanInteractions(IbanInteractor instance, SharedEventFlow<IbanActions> ibanInteractions) {
        instance.ibanInteractions = ibanInteractions;
    }

    public static void injectState(IbanInteractor instance, StateStore<IbanUiState, IbanState> state) {
        instance.state = state;
    }
}
