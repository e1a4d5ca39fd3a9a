package app.core

@Suppress("unused")
suspend fun SignupInteractor.postSignupDataAndShowSuccess() = dataProvider.run {
    postSignupData()
    // A missing cellphone entry is shown as the text "null".
    showSubmitSuccessfulMessage(signupRepository.signupMap["cellphone"].toString())
    router.detachAllSignupChildUnits()
}
