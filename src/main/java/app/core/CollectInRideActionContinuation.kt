/*
 * Sends each route-to-map state from the interactor's flow to a collector that turns it into an
 * interactor call: a route action, detaching the call, refreshing the missed-call count or showing
 * a call error.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun InRideInteractor.collectInRideAction() {
    // Suspends while collection runs, and the collector holds this interactor so that emit can
    // reach its members.
    inRideActionFlowCollector.collect(InRideActionCollector(this))
}

private class InRideActionCollector(
    private val interactor: InRideInteractor
) : FlowCollector<RouteToMapState> {

    override suspend fun emit(value: RouteToMapState) {
        with(interactor) {
            when (value) {
                is RouteToMapState.OnRouteToMap -> onRoutToMapAction(value)
                RouteToMapState.Loaded -> {
                    router.detachCall()
                }

                is RouteToMapState.Idle -> {
                    // Reads the count from the data provider each time an Idle state arrives.
                    updateMissedCallsCountUiState(dataProvider.missedCallsCount)
                }

                is RouteToMapState.CallError -> {
                    showCallError()
                }
            }
        }
    }
}
