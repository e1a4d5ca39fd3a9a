/*
 * Launches six independent coroutines in the receiver scope, one per support fetch, so no fetch
 * waits on another and this function returns without suspending.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.fetchSupportData(interactor: SupportInteractor) {

    // Launch order does not fix the order in which the fetches finish.
    launch {
        interactor.fetchSupport()
    }

    launch {
        interactor.fetchBannersRequest()
    }

    launch {
        interactor.fetchRideHistoryRequest()
    }

    launch {
        interactor.fetchUnseenTicketsCount()
    }

    launch {
        interactor.fetchActiveTicketsCount()
    }

    launch {
        interactor.fetchCategoryAndFaqData()
    }
}
