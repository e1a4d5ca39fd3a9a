/*
 * Sends the tapped predefined message with its list position through the presenter's emitter,
 * suspending until emit returns.
 */
package app.core

suspend fun messagePredefineItemClickAction(
    interactor: RideChatPresenter,
    position: Int,
    message: String
) {
    interactor.messagePredefineItemClick.emit(Pair(position, message))
}
