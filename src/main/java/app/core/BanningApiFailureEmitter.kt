package app.core

import cab.snapp.driver.banning.api.BanningActions

class BanningApiFailureEmitter(private val interactor: BanningInteractor) {
    /**
     * Emits one API_FAILURE_ERROR per call and returns only after emit completes.
     */
    suspend operator fun invoke() {
        interactor.getBanningActions().emit(
            BanningActions.API_FAILURE_ERROR
        )
    }
}
