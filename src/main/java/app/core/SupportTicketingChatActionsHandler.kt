/*
 * Collects the ticketing chat's actions from the interactor and reacts only to `NAVIGATE_BACK`, by
 * calling `onBackFromTicketingChat`. `handle` suspends while the flow is collected. No dispatcher
 * switch is made, so the interactor call runs in the collecting coroutine's context.
 */
package app.core

import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions

import kotlinx.coroutines.flow.FlowCollector

class SupportTicketingChatActionsHandler(private val interactor: SupportActiveTicketInteractor) {
    suspend fun handle() {
        interactor.supportTicketingChatActions.collect(SupportTicketingChatActionsCollector(interactor))
    }

    private class SupportTicketingChatActionsCollector(private val interactor: SupportActiveTicketInteractor) :
        FlowCollector<SupportTicketingChatActions> {
        override suspend fun emit(value: SupportTicketingChatActions) {
            when (value) {
                SupportTicketingChatActions.NAVIGATE_BACK -> interactor.onBackFromTicketingChat()
                // other actions are ignored
                else -> Unit
            }
        }
    }
}
