/*
 * Immutable snapshot of chosen ride options and traffic-flag display settings; every field has a
 * default, so callers set only what differs.
 */
package app.core

data class RideOptionChangedData(
    val hasSecondDestination: Boolean = false,
    val hasRoundTrip: Boolean = false,
    val hasWaiting: Boolean = false,
    val waitingDuration: String? = null,
    val showMainTrafficFlag: Boolean = false,
    val showPollutionTrafficFlag: Boolean = false,
    val showTextInMainTrafficOrIsInPollutionTraffic: Boolean = true
)
