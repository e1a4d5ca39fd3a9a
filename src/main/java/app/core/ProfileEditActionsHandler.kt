/*
 * Collects the interactor's profile edit actions with ProfileEditActionsCollector, suspending
 * while collection runs.
 */
package app.core

class ProfileEditActionsHandler(private val interactor: UserInformationInteractor) {

    suspend fun handleProfileEditActions() {
        interactor.profileEditActions.collect(ProfileEditActionsCollector(interactor))
    }
}
