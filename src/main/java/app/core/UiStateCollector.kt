package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each ride chat screen event to the matching RideChatPresenter call.
 */
class UiStateCollector(private val presenter: RideChatPresenter) : FlowCollector<RideChatEvent> {
    override suspend fun emit(value: RideChatEvent) {
        when (value) {
            is RideChatEvent.ShowMessage -> presenter.sendMessage(value.message)
            is RideChatEvent.MessageAction -> presenter.messagePredefineItemClick(value.index, value.message)
            RideChatEvent.Dismiss -> presenter.callOnClick()
            RideChatEvent.Confirm -> presenter.messageShown()
            RideChatEvent.Retry -> presenter.retryGetMessage(presenter.cheetah)
            RideChatEvent.OpenDetails -> presenter.onBackClick()
            RideChatEvent.Cancel -> presenter.onDismissConnectionDialog()
        }
    }
}
