package app.core;

import cab.snapp.driver.profile.units.personalinfo.api.EditPersonalInfoActions;

/** What the personal-info unit needs from its parent (the profile-edit component). */
public interface DocumentActions {
    ProfileRepository profileRepository();

    SharedEventFlow<EditPersonalInfoActions> editPersonalInfoActions();
}
