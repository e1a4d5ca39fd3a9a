package app.core

sealed class MapState2 {
    object Loading : MapState2()
    object Idle : MapState2()
    object Cleared : MapState2()
    object Hidden : MapState2()
    object Shown : MapState2()
    /**
     * Driver position and heading used for a single map update.
     */
    data class UpdateMap(val driverLatitude: Double, val driverLongitude: Double, val bearing: Float) : MapState2()
}
