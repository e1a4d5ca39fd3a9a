/*
 * Route-to-map states: idle, loaded, routing with a dialog flag, or a call error.
 */
package app.core

sealed class RouteToMapState {
    object Idle : RouteToMapState()
    object Loaded : RouteToMapState()
    data class OnRouteToMap(val showMapDialog: Boolean) : RouteToMapState()
    data class ShowCallError(val throwable: Throwable) : RouteToMapState()
}
