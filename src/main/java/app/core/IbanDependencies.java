package app.core;

import cab.snapp.driver.financial.units.iban.api.IbanActions;
import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService;

/**
 * What the IBAN unit (IbanComponent) takes from its parent, the bank-accounts unit.
 */
public interface IbanDependencies {
    BalyNetworkIbanApiService ibanService();

    IbanRepository ibanRepo();

    SharedEventFlow<IbanActions> ibanInteractions();
}
