/*
 * Navigates back from the chat pop-up by emitting NAVIGATE_BACK on rideChatActions.
 */
package app.core

import cab.snapp.driver.ride.units.chat.di.RideChatActions

internal suspend fun ChatPopUpPresenter.navigateBack() {
    rideChatActions.emit(RideChatActions.NAVIGATE_BACK)
}
