/*
 * Posts signup data, shows success with the stored cellphone, then detaches signup child units.
 */
package app.core

@Suppress("unused")
suspend fun SignupInteractor.postSignupDataAndShowSuccess() = dataProvider.run {
    signupRepository.postSignUpData()
    showSubmitSuccessfulMessage(signupRepository.signupMap["cellphone"].toString())
    router.detachAllSignupChildUnits()
}
