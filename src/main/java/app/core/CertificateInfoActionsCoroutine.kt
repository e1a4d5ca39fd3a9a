/*
 * Collects the interactor's certificate-info actions, suspending until the flow ends, and detaches
 * that unit from the router on back navigation.
 */
package app.core

import cab.snapp.driver.auth.units.certificateinfo.api.CertificateInfoActions

class CertificateInfoActionsCoroutine(
    private val interactor: SignupInteractor,
) {
    suspend fun observe() {
        interactor.certificateInfoActions.collect {
            if (it == CertificateInfoActions.NAVIGATION_BACK) {
                interactor.router.detachCertificateInfoUnit()
            }
        }
    }
}
