package app.core

/** What the desired-destination screen tells the dashboard. */
sealed class DashboardAction {
    /** A desired destination (its text) was chosen. */
    data class LocationChanged(val location: String?) : DashboardAction()

    /** The desired destination was cleared. */
    object DestinationCleared : DashboardAction()

    /** The screen wants a fresh driver location on the map. */
    object RefreshLocation : DashboardAction()

    /** The screen asks to be closed. */
    object DetachRequest : DashboardAction()
}
