package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;

/**
 * Exposes the profile repository and the shared stream of menu user-information actions.
 */
public interface UserInformationParentDependency {
    ProfileRepository profileRepository();

    SharedEventFlow<MenuUnitsActions> userInformationActions();
}
