package app.core;

import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions;
import cab.snapp.driver.financial.units.debitcard.network.BalyNetworkDebitCardApiService;
import cab.snapp.driver.financial.units.iban.api.IbanActions;
import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * What the bank-accounts unit (BankAccountsComponents) takes from its parent, the financial unit:
 * the shared bank-account and IBAN event flows and the debit-card / IBAN repositories and APIs.
 */
public interface BankAccountsParentComponent {
    MutableStateFlow<BankAccountInteractions> bankAccountsInteractions();

    BalyNetworkDebitCardApiService debitApiService();

    DebitCardRepository debitCardRepo();

    BalyNetworkIbanApiService ibanApiService();

    SharedEventFlow<IbanActions> ibanInteractions();

    IbanRepository ibanRepo();
}
