/*
 * Collects support ticketing chat actions and detaches the chat on NAVIGATE_BACK. Cancellation is
 * rethrown so the coroutine stops normally, and other failures are logged as non-fatal errors.
 */
package app.core

import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import kotlin.coroutines.cancellation.CancellationException

suspend fun SupportClosedTicketInteractor.subscribeActions() {
    runCatching {
        supportTicketingChatAction.collect { event ->
            when (event) {
                SupportTicketingChatActions.NAVIGATE_BACK -> router.detachSupportTicketingChat()
            }
        }
    }.onFailure {
        if (it is CancellationException) throw it
        providerCrashlytics.logNonFatalException(CrashlyticsLevel.ERROR, IllegalStateException(it))
    }
}
