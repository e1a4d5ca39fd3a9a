/*
 * Turns each driver state into dashboard updates: it logs the mapped biker status, then runs the
 * handler set of the first matching state. Offline and online send paired analytics attributes and
 * refresh the online unit, panels, map and desired-destination screen state. Offering, in-ride and
 * feedback states mark the driver busy, hide the options modal and stop location updates.
 */
package app.core

import app.core.AnalyticsEvent2.AnalyticsEvent
import app.core.AnalyticsEvent2.AttributeEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BikerStateCollector(private val interactor: DashboardInteractor) :
  FlowCollector<StateEntity> {
  override suspend fun emit(value: StateEntity) {
    interactor.chuckerCollector.onEventReceived(
      type = "BikerState",
      content = interactor.mapStateToBikerStatus(value),
    )
    // Branches are tried top to bottom and only the first true one runs, so offline wins over
    // every later flag; when none match, only the log above happens.
    when {
      value.isOffline -> {
        interactor.sendEvent(AnalyticsEvent("is_unavailable"))
        interactor.sendEvent(AttributeEvent("available", false))
        interactor.sendEvent(AttributeEvent("not available", true))

        interactor.router.detachOnline()
        interactor.dataProvider.onOfflineDataHandling()
        interactor.handleStateMessagesCountButton()
        interactor.handleStateForPreRide()
        // The not-available tool appears only until the online counter reaches onlineCounterLimit.
        interactor.handleStateForAvailableBottomPanel(
          isAvailable = false,
          shouldShowNotAvailableTool = interactor.dataProvider.isOnlineCounterReachedToLimit(interactor.onlineCounterLimit).not(),
        )
        interactor.handleStateForUpdateMap()
        interactor.sendDesireDestinationActions(
          DesiredDestinationEvent.DriverAvailabilityChanged(
            state = ScreenState.Idle,
          ),
        )
      }

      value.isOnline -> {
        interactor.sendEvent(AnalyticsEvent("is_available"))
        interactor.sendEvent(AttributeEvent("available", true))
        interactor.sendEvent(AttributeEvent("not available", false))

        // With location off the online unit is not attached, and handleLocationOff gets no
        // exception.
        if (interactor.isLocationEnabled()) {
          interactor.attachOnline()
        } else {
          interactor.handleLocationOff(null)
        }
        interactor.handleStateForPreRide()
        interactor.handleStateMessagesCountButton()

        interactor.handleStateForUpdateMap()
        interactor.sendDesireDestinationActions(
          DesiredDestinationEvent.DriverAvailabilityChanged(
            state = ScreenState.Active,
          ),
        )
        interactor.updateDesiredDestinationMapMarkerAndZoom()
      }

      value.isOffering -> {
        interactor.handleStateForBusyDriver()
        interactor.handleStateForOffer()
        interactor.handleStateForHideOptionsModal()
        interactor.handleStateForNotShouldUpdateLocation()
      }

      value.isOfferingInRide -> {
        interactor.handleStateForHideOptionsModal()
      }

      // Unlike the other branches, this one asks the data provider rather than the emitted state.
      interactor.dataProvider.isDriverInRide() -> {
        interactor.handleStateForBusyDriver()
        interactor.handleStateForInRide()
        interactor.handleStateForHideOptionsModal()
        interactor.handleStateForNotShouldUpdateLocation()
      }

      value.isInFeedBack -> {
        // The credit refresh runs in its own coroutine with failures swallowed by runCatching, so
        // the handlers below do not wait for it.
        interactor.presenterScope.launch {
          runCatching {
            interactor.dataProvider.refreshCredit()
          }
        }

        interactor.handleStateForBusyDriver()
        interactor.handleStateForInRide()
        interactor.handleStateForHideOptionsModal()
        interactor.handleStateForNotShouldUpdateLocation()
      }
    }
  }
}
