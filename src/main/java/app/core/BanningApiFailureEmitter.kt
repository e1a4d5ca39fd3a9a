/*
 * Emits the API failure error action through the presenter's banningActions, suspending until emit
 * returns.
 */
package app.core

import cab.snapp.driver.banning.api.BanningActions

class BanningApiFailureEmitter(private val interactor: BanningPresenter) {
    suspend operator fun invoke() {
        interactor.banningActions.emit(
            BanningActions.API_FAILURE_ERROR
        )
    }
}
