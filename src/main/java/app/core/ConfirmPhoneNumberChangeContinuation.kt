package app.core

import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions

/**
 * Sends the verification code for the new phone number
 * and reports the completed change.
 *
 * @param phoneNumber of the entered number
 * */
suspend fun EditPhoneNumberInteractor.confirmChangePhoneNumber(phoneNumber: String) {
    // Loading shows before the request; if sendVerificationCode throws, loading is never hidden
    // and CHANGE_NUMBER_COMPLETE never emitted.
    state.update(IsLoading(true))
    dataProvider.sendUserInformationOtp(phoneNumber)
    state.update(UnloadWithSuccessful())

    // Send actions to listener(s)
    editPhoneNumberActions.emit(EditPhoneNumberActions.CHANGE_NUMBER_COMPLETE)
}
