package app.core;

import cab.snapp.driver.auth.units.addressinfo.api.AddressInfoActions;

/**
 * What the address info unit takes from the signup unit: the shared signup repository and the flow
 * on which it reports its actions.
 */
public interface AddressInfoDependencies {
    SignupRepository signupRepository();

    SharedEventFlow<AddressInfoActions> addressInfoActions();
}
