/*
 * Sends the detach-post-call-feedback navigation event through the interactor's navigationFlow,
 * suspending until emit returns.
 */
package app.core

import cab.snapp.call.units.call.Navigate

class PostCallDetachJob(private val interactor: PostCallFeedBackInteractor) {
    suspend fun detach() {
        interactor.navigationFlow.emit(Navigate.DetachPostCallFeedBack)
    }
}
