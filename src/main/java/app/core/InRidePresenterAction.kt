package app.core

/** One-shot commands the in-ride interactor sends to its screen through flowPresenter. */
sealed class InRidePresenterAction {
    /** Move the map camera to the driver's last known location. */
    object MoveToMyLocation : InRidePresenterAction()

    /** The presenter is being detached: release map resources. */
    object Detach : InRidePresenterAction()

    /** The driver's new location fix, with its bearing, for the map. */
    data class LocationChanged(
        val driverLatitude: Double,
        val driverLongitude: Double,
        val bearing: Float,
    ) : InRidePresenterAction()
}
