/*
 * Holds four ride flags that all default to false.
 */
package app.core

data class RideOptionsEntity(
    val isInTrafficZone: Boolean = false,
    val isInPollutionControlZone: Boolean = false,
    val hasWaiting: Boolean = false,
    val isRoundTrip: Boolean = false
) {
    /**
     * Writes every flag by name, in the same format a generated data class string uses.
     */
    override fun toString(): String {
        return "RideOptionsEntity(isInTrafficZone=$isInTrafficZone, " +
                "isInPollutionControlZone=$isInPollutionControlZone, " +
                "hasWaiting=$hasWaiting, " +
                "isRoundTrip=$isRoundTrip)"
    }
}
