/*
 * Suspends while it emits a back-navigation action into the certificate info action flow.
 */
package app.core

import cab.snapp.driver.auth.units.certificateinfo.api.CertificateInfoActions

suspend fun navigateBack(interactor: CertificateInfoUnit){
    interactor.certificateInfoActions.emit(CertificateInfoActions.NAVIGATION_BACK)
}
