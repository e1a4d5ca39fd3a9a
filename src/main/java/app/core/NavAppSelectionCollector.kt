/*
 * Reports a navigation-app choice as an analytics event, and only AppSelected values produce one.
 */
package app.core

import cab.snapp.driver.ride.units.inride.api.SelectedApp
import cab.snapp.driver.ride.units.inride.models.RideDirection
import kotlinx.coroutines.flow.FlowCollector

class NavAppSelectionCollector(private val interactor: InRideInteractor) : FlowCollector<InRideAppSelection> {
    override suspend fun emit(value: InRideAppSelection) {
        (value as? InRideAppSelection.AppSelected)
            ?.also {
                // The event name is "Select" followed by an app suffix; for example, choosing Waze
                // toward the destination sends "SelectNavWaze" with Direction "Destination".
                interactor.sendEvent(
                    AnalyticsEvent2.AnalyticsEvent(
                        "Select${
                            when (it.app) {
                                SelectedApp.Waze -> "NavWaze"
                                SelectedApp.Google -> "NavGoogleMap"
                                SelectedApp.Other -> "NavOtherApps"
                            }
                        }", mapOf(
                            "Direction" to when (it.rideDirection) {
                                RideDirection.ToOrigin -> "Origin"
                                RideDirection.ToDestination -> "Destination"
                                RideDirection.ToSecondDestination -> "SecondDestination"
                            }
                        )
                    )
                )
            }
    }
}
