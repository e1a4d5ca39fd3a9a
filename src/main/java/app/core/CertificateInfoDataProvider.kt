package app.core

import javax.inject.Inject

/**
 * Data provider of the signup certificate info step: hands the step's fields (the driving
 * licence) to the shared signup repository.
 */
class CertificateInfoDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject
    lateinit var signupRepository: SignupRepository

    /** Suspends until the repository has stored the fields. */
    suspend fun addSignupCertificateInfo(fields: ArrayList<InputFieldState>) {
        signupRepository.setCarLicenseInfo(fields)
    }
}
