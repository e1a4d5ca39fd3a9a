/*
 * Routes actions from the support message flow to the interactor's router; only ACTION_CLOSE has
 * an effect, detaching the support message, and every other action is ignored.
 */
package app.core

import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles actions emitted by SupportMessage unit
 */
class SupportActionsCollector(private val interactor: SupportInteractor) : FlowCollector<SupportMessageActions> {

    override suspend fun emit(value: SupportMessageActions) {
        when (value) {
            SupportMessageActions.ACTION_CLOSE -> interactor.router.detachSupportMessage()
            else -> Unit
        }
    }
}
