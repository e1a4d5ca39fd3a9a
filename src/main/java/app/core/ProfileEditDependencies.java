package app.core;

import cab.snapp.driver.profile.units.edit.api.ProfileEditActions;

/**
 * Dependencies for profile editing: a ProfileRepository and a SharedEventFlow of
 * ProfileEditActions.
 */
public interface ProfileEditDependencies {

    ProfileRepository profileRepository();

    SharedEventFlow<ProfileEditActions> userInformationEditActions();
}
