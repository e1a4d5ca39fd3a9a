/*
 * Turns dashboard actions into desired-destination events or interactor calls. Location changes
 * and clears both become DesireDestinationSet events, while refresh and detach drive map, button
 * and router state directly.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class DesireDestinationActionCollector(private val interactor: DashboardInteractor) :
    FlowCollector<DashboardAction> {

    override suspend fun emit(value: DashboardAction) {
        when (value) {
            is DashboardAction.LocationChanged -> {
                interactor.sendDesireDestinationActions(
                    event = DesiredDestinationEvent.DesireDestinationSet(
                        location = value.location,
                    )
                )
            }

            is DashboardAction.DestinationCleared -> {
                // A cleared destination reuses DesireDestinationSet with a null location instead
                // of a separate event.
                interactor.sendDesireDestinationActions(
                    event = DesiredDestinationEvent.DesireDestinationSet(
                        location = null,
                    )
                )
            }

            // Enables the my-location button and updates map state before asking the data provider
            // for a fresh location.
            DashboardAction.RefreshLocation -> {
                interactor.handleStateForUpdateMap()
                interactor.handleStateMyLocationButton(isEnabled = true)
                interactor.dataProvider.refreshLocation()
            }

            // Detaches the router child first, then shows the header and footer views again.
            DashboardAction.DetachRequest -> {
                interactor.router.detachDesiredDestinationMain()
                interactor.handleStateShowHeaderFooterViews()
            }
        }
    }
}
