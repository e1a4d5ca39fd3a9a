package app.core

/** One-shot commands the in-ride interactor sends to its screen through flowPresenter. */
sealed class InRidePresenterAction {
    /** Move the map camera to the driver's last known location. */
    object MoveToMyLocation : InRidePresenterAction()

    /** The presenter is being detached: release map resources. */
    object Detach : InRidePresenterAction()
}
