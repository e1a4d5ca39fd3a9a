package app.core;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;

/**
 * What the signup unit (SignupFlowComponent) takes from its logged-out parent: the flow on which it
 * reports sign-up success or cancel, and the network service builder for its API.
 */
public interface SignupDependencies {
    SharedEventFlow<LoggedOutActions> loggedOutActions();

    ServiceBuilder networkServiceBuilder();
}
