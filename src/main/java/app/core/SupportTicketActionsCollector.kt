/*
 * Listens to the interactor's ticket-chat action flow and tells the router to detach the chat when
 * a navigate-back action arrives; all other actions are ignored.
 */
package app.core

import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions
import kotlinx.coroutines.flow.FlowCollector

class SupportTicketActionsCollector(
    private val interactor: SupportSubcategoryDetailInteractor,
) {

    class ActionCollector(
        private val interactor: SupportSubcategoryDetailInteractor,
    ) : FlowCollector<SupportTicketingChatActions> {

        override suspend fun emit(value: SupportTicketingChatActions) {
            when (value) {
                SupportTicketingChatActions.NAVIGATE_BACK -> {
                    interactor.router.detachSupportTicketChat()
                }

                else -> Unit
            }
        }
    }

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        interactor.supportTicketingChatActions.collect(ActionCollector(interactor))
    }
}
