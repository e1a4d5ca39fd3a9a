package app.core;

import cab.snapp.driver.auth.units.personalinfo.api.PersonalInfoActions;

/**
 * What the personal info unit (SignupComponent) takes from the signup unit: the shared signup
 * repository and the flow on which it reports its actions.
 */
public interface PersonalInfoDependencies {
    SignupRepository signupRepository();

    SharedEventFlow<PersonalInfoActions> personalInfoActions();
}
