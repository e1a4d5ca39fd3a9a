package app.core;

import cab.snapp.driver.auth.units.carinfo.api.CarInfoActions;

/**
 * What the car info unit (AppComponent) takes from the signup unit: the shared signup repository
 * and the flow on which it reports its actions.
 */
public interface CarInfoDependencies {
    SignupRepository signupRepository();

    SharedEventFlow<CarInfoActions> carInfoActions();
}
