/*
 * Fetches the driver profile and attaches the petrol route only when a profile exists and is
 * explicitly unapproved; otherwise detaches it.
 */
package app.core

class FetchDriverProfileCoroutine(private val interactor: UserInformationInteractor) {
    suspend fun invoke() {
        val driverProfieResponse = interactor.dataProvider.fetchDriverProfile()
        val driverProfile = driverProfieResponse.profile

        if (driverProfile?.isProfileApproved == false) {
            interactor.router.attachPetrol()
        } else {
            interactor.router.detachPetrol()
        }
    }
}
