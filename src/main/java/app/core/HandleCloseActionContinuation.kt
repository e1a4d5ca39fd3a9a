/*
 * Hides the support chat if it is shown; otherwise, only for BANNING_FROM_OFFER, it stops loading
 * and emits NAVIGATION_BACK, ignoring other ban types.
 */
package app.core

import cab.snapp.driver.banning.api.BanningActions
import cab.snapp.driver.banning.models.BanningType

suspend fun BanningPresenter.handleCloseAction() {
    if (state.value.showChatDialog) {
        setSupportChatVisible(false)
    } else {
        if (banningType == BanningType.BANNING_FROM_OFFER) {
            state.update { it.copy(isLoading = false) }
            banningActions.emit(BanningActions.NAVIGATION_BACK)
        }
    }
}
