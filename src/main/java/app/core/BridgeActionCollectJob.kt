/*
 * Listens to the interactor's desired-destination events for as long as the calling coroutine
 * keeps collecting. It stores each event's data on the shared data provider, then refreshes the
 * button or pin to match.
 */
package app.core

internal class BridgeActionCollectJob(private val interactor: DesiredDestinationButtonInteractor) {
    suspend operator fun invoke() {
        interactor.desiredDestinationEventFlow.collect { event ->
            when (event) {
                is DesiredDestinationEvent.DriverAvailabilityChanged -> {
                    val availabilityState = event.state
                    // Stored before the loading check, so the latest availability is kept even
                    // when the button refresh is skipped.
                    interactor.dataProvider.latestDriverAvailabilityState = availabilityState
                    // return@collect ends only this event's handling; collection goes on with the
                    // next event.
                    if (interactor.dataProvider.latestDesiredButtonState == ButtonState.LoadingButtonState) return@collect
                    when (availabilityState) {
                        ScreenState.Idle -> {
                            interactor.updateButtonState(newButtonState = interactor.dataProvider.latestDesiredButtonState)
                        }
                        ScreenState.Active -> {
                            interactor.updateDesiredButtonInOnlineState()
                        }
                    }
                }
                is DesiredDestinationEvent.DesireDestinationSet -> {
                    interactor.dataProvider.latestEnabledDesiredDestinationString = event.location
                    interactor.updateDesiredButtonAndPinState(event.location)
                }
            }
        }
    }
}
