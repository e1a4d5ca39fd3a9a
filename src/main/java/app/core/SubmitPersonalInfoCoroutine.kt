/*
 * Suspending helper that hands the input field states to the data provider's personal info signup
 * call.
 */
package app.core

suspend fun PersonalInfoInteractor.submitPersonalInfo(it: ArrayList<InputFieldState>) {
    dataProvider.addSignupPersonalInfo(it)
}
