package app.core

import cab.snapp.driver.ride.units.chatScreen.RideChatScreenInteractor

/**
 * Sends the tapped item's position and text as one pair, suspending while emit suspends.
 */
suspend fun messagePredefineItemClickAction(
    interactor: RideChatScreenInteractor,
    position: Int,
    message: String
) {
    interactor.messagePredefineItemClick.emit(Pair(position, message))
}
