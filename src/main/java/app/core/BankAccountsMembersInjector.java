/*
 * Static setters that write the three dependency fields of a BankAccountsInteractor; the class
 * holds no state, so the calls can run in any order, but each field stays unset until its own
 * method has run.
 */
package app.core;

import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions;
import cab.snapp.driver.financial.units.iban.api.IbanActions;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes the injected fields of BankAccountsInteractor.
 */
public final class BankAccountsMembersInjector {
    /**
     * No instances: the class is used only through its static methods.
     */
    private BankAccountsMembersInjector() {
    }

    public static void injectBankAccountInteractions(BankAccountsInteractor instance,
            MutableStateFlow<BankAccountInteractions> bankAccountInteractions) {
        instance.bankAccountInteractions = bankAccountInteractions;
    }

    public static void injectIbanInteractions(BankAccountsInteractor instance, SharedEventFlow<IbanActions> ibanInteractions) {
        instance.ibanInteractions = ibanInteractions;
    }

    public static void injectState(BankAccountsInteractor instance,
            StateStore<BankAccountUiState, PaymentMethodState> state) {
        instance.state = state;
    }
}
