/*
 * Dependencies a signup confirm unit needs: a shared action event flow and a repository.
 */
package app.core;

import cab.snapp.driver.auth.units.confirm.api.SignupConfirmActions;

public interface SignupConfirmDependencies {
    SharedEventFlow<SignupConfirmActions> signupConfirmActions();

    SignupRepository signupRepository();
}
