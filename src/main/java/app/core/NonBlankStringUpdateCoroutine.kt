/*
 * Writes a new phone number into the interactor state only when it is non-null and not blank.
 */
package app.core

class NonBlankStringUpdateCoroutine(private val interactor: DashboardInteractor) {
    suspend operator fun invoke(newPhoneNumber: String?) = newPhoneNumber?.takeIf { it.isNotBlank() }
        ?.let {
            interactor.state.update {
                phoneNumber = it
            }
        }
}
