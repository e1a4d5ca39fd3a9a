/*
 * Flow collector that hides the support chat on the banning presenter when a close or detached
 * support-message action arrives; any other value falls through the when and does nothing.
 */
package app.core

import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions
import kotlinx.coroutines.flow.FlowCollector

class SupportMessageActionCollector(private val interactor: BanningPresenter): FlowCollector<SupportMessageActions> {
    override suspend fun emit(value: SupportMessageActions) {
        when (value) {
            SupportMessageActions.ACTION_CLOSE,
            SupportMessageActions.DETACHED -> interactor.setSupportChatVisible(isVisible = false)
        }
    }
}
