package app.core

import cab.snapp.driver.auth.units.addressinfo.api.AddressInfoActions

/** Back from the address step: tells the signup unit to take this step off. */
suspend fun AddressInfoPresenter.collectClickAction() {
    addressInfoActions.emit(AddressInfoActions.NAVIGATION_BACK)
}

/**
 * Continue with a checked address form: the fields go into the signup repository, which signals
 * the signup unit to move on to the next step. The button shows loading meanwhile.
 */
suspend fun AddressInfoPresenter.collectContinuationById(formDataList: ArrayList<InputFieldState>) {
    state.update { it.copy(buttonLoading = true) }
    try {
        dataProvider.signupRepository.setAddressInfo(formDataList)
    } finally {
        state.update { it.copy(buttonLoading = false) }
    }
}
