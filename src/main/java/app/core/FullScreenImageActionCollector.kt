/*
 * Collects full-screen image actions from a flow and reacts to back navigation by casting the
 * interactor's router to MessageComponent and detaching the full-screen image.
 */
package app.core

import cab.snapp.driver.messages.units.fullScreen.image.api.FullScreenImageActions
import kotlinx.coroutines.flow.FlowCollector

class FullScreenImageActionCollector(private val interactor: MessageDetailInteractor) :
    FlowCollector<FullScreenImageActions> {

    override suspend fun emit(value: FullScreenImageActions) {
        when (value) {
            // All other actions are ignored.
            FullScreenImageActions.NAVIGATION_BACK -> {
                (interactor.router as MessageComponent).detachFullScreenImage()
            }
            else -> {}
        }
    }

}
