/*
 * Handles online-unit requests: wanting to be unavailable after a ride sets the biker unavailable
 * and clears the desired destination, wanting to stay available only clears it, and asking from an
 * offer opens a confirmation dialog.
 */
package app.core

import cab.snapp.driver.ride.units.online.publics.OnlineActions
import kotlinx.coroutines.flow.FlowCollector

class OnlineActionCollector(private val interactor: DashboardInteractor) : FlowCollector<OnlineActions> {
  override suspend fun emit(value: OnlineActions) {
    when (value) {
      OnlineActions.WANTS_TO_BE_UNAVAILABLE_AFTER_RIDE_FINISH -> {
        interactor.handleBikerAvailability(isAvailable = false, 2)
        interactor.sendDesireDestinationActions(DesiredDestinationEvent.DesireDestinationSet(null))
      }

      OnlineActions.WANTS_TO_BE_AVAILABLE_AFTER_RIDE_FINISH ->
        interactor.sendDesireDestinationActions(DesiredDestinationEvent.DesireDestinationSet(null))

      OnlineActions.WANTS_TO_BE_UNAVAILABLE_FROM_OFFER -> {
        interactor.showUnavailabilityConfirmationDialog(3)
      }
    }
  }
}
