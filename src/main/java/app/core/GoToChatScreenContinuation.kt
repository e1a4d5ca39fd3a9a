/*
 * Requests a chat attach by emitting that state into the presenter's chat attach flow.
 */
package app.core

class GoToChatScreenContinuation(private val interactor: ChatPopUpPresenter) {
    suspend operator fun invoke() {
        interactor.chatAttachFlowCollector.emit(ChatAttachState.ChatAttachRequested)
    }
}
