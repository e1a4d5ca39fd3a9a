/*
 * Lists what the phone-number editing unit needs from its parent: the profile repository and an
 * action flow.
 */
package app.core;

import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions;

public interface EditPhoneNumberDependencies {

    public ProfileRepository profileRepository();

    public SharedEventFlow<EditPhoneNumberActions> editPersonalInfoActions();

}
