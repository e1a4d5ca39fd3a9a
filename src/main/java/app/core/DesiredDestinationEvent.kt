package app.core

/** Events the dashboard sends to the desired-destination button unit. */
sealed class DesiredDestinationEvent {
    /** The driver went online ([ScreenState.Active]) or offline ([ScreenState.Idle]). */
    data class DriverAvailabilityChanged(val state: ScreenState) : DesiredDestinationEvent()

    /** A desired destination was set (its text), or cleared with null. */
    data class DesireDestinationSet(val location: String?) : DesiredDestinationEvent()
}

/** Availability of the driver as the desired-destination unit sees it. */
enum class ScreenState { Idle, Active }
