/*
 * States of the in-ride map: fixed modes as singletons, plus UpdateMap with the driver's position
 * and bearing.
 */
package app.core

sealed class InRideMapState {
    object Loading : InRideMapState()
    object Idle : InRideMapState()
    object Cleared : InRideMapState()
    object Hidden : InRideMapState()
    object Shown : InRideMapState()
    data class UpdateMap(val driverLatitude: Double, val driverLongitude: Double, val bearing: Float) : InRideMapState()
}
