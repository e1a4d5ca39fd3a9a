/*
 * Maps each signup step signal to the next step: a finished step attaches the following unit, and
 * the confirmation signal posts the collected signup data. Unknown signals are ignored.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class SignupSignalCollector(private val interactor: SignupInteractor) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        when (value) {
            "signup_personal_info_added" -> interactor.router.attachCertificateInfoUnit()
            "signup_certificate_info_added" -> interactor.router.attachAddressInfoUnit()
            "signup_address_info_added" -> interactor.router.attachConfirmUnit()
            "signup_car_info_added" -> interactor.router.attachCarInfoUnit()
            "signup_information_confirmed_added" -> interactor.postSignupData()
        }
    }
}
