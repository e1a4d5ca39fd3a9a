/*
 * Emits a back-navigation action to the profile edit action stream.
 */
package app.core

import cab.snapp.driver.profile.units.edit.api.ProfileEditActions

suspend fun EditUserInformationInteractor.profileEditOnBackButtonClick() {
    profileEditActions.emit(ProfileEditActions.NAVIGATE_BACK)
}
