package app.core

import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions
import kotlinx.coroutines.flow.update

/**
 * Sends the verification code for the new phone number
 * and reports the completed change.
 *
 * @param phoneNumber of the entered number
 * */
suspend fun EditPhoneNumberInteractor.confirmChangePhoneNumber(phoneNumber: String) {
    // Loading shows before the request; if sendVerificationCode throws, loading is never hidden
    // and CHANGE_NUMBER_COMPLETE never emitted.
    state.update {
        it.copy(
            loadingState = it.loadingState.showLoading()
        )
    }
    dataProvider.sendVerificationCode(phoneNumber)
    state.update {
        it.copy(
            loadingState = it.loadingState.hideLoading()
        )
    }

    // Send actions to listener(s)
    editPhoneNumberActions.emit(EditPhoneNumberActions.CHANGE_NUMBER_COMPLETE)
}
