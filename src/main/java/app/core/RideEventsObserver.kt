/*
 * Clears the confirm button's loading state whenever a collected ride event's first value is
 * FINISH_ERROR.
 */
package app.core

class RideEventsObserver(val interactor: CashAdjustmentInteractor) {
  suspend fun observeRideEvents() {
    interactor.postRideEvents.collect {
      if (it.first == "FINISH_ERROR" ) {
        interactor.handleStateConfirmButtonLoadingState(false);
      }
    }
  }
}
