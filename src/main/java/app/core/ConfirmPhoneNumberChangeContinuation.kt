package app.core

import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions

/**
 * Sends the verification code for the new phone number
 * and reports the completed change.
 *
 * @param phoneNumber of the entered number
 * */
suspend fun EditPhoneNumberInteractor.confirmChangePhoneNumber(phoneNumber: String) {
    // Loading shows before the request; if the request throws, loading is hidden
    // and the error passes on to the caller.
    state.update(IsLoading(true))
    try {
        dataProvider.sendUserInformationOtp(phoneNumber)
    } catch (e: Exception) {
        state.update(IsLoading(false))
        throw e
    }
    state.update(UnloadWithSuccessful())

    // Send actions to listener(s)
    editPhoneNumberActions.emit(EditPhoneNumberActions.CHANGE_NUMBER_COMPLETE)
}
