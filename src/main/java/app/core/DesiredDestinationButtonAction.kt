package app.core

/** What the desired-destination button asks of the dashboard. */
sealed class DesiredDestinationButtonAction {
    /** Open the desired-destination screen (the dashboard hides its header and footer first). */
    object OpenDesiredDestination : DesiredDestinationButtonAction()

    /** Move the desired-destination pin to [location], or remove it with null. */
    data class UpdatePin(val location: LatLng?) : DesiredDestinationButtonAction()
}
