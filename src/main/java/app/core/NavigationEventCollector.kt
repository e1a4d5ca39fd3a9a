/*
 * Collects the interactor's navigation events in the calling coroutine and turns each Navigate
 * case into interactor or router calls. These calls attach, detach or hide the call type picker,
 * the in-call view and the post-call feedback.
 */
package app.core

import cab.snapp.call.units.call.Navigate

class NavigationEventCollector(private val interactor: CallInteractor) {
    suspend operator fun invoke() {
        interactor.navigationFlow.collect { navigation ->
            when (navigation) {
                Navigate.DetachCallTypePicker -> interactor.detachCallTypePicker()
                // The picker is detached before the in-call view is shown, and the map dialog is
                // dismissed before the in-call view is hidden.
                Navigate.AttachInCall -> {
                    interactor.detachCallTypePicker()
                    interactor.showInCall()
                }

                Navigate.DetachInCall -> {
                    interactor.dismissInCallMapDialog()
                    interactor.hideInCall()
                }

                Navigate.DetachPostCallFeedBack -> interactor.router.detachPostCallFeedBack()
            }
        }
    }
}
