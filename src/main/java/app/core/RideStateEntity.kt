/*
 * Holds five ride-stage flags; nothing here keeps them mutually exclusive.
 */
package app.core

data class RideStateEntity(
    val goingToOrigin: Boolean,
    val waitingForPassenger: Boolean,
    val goingToDestination: Boolean,
    val goingTo2ndDestination: Boolean,
    val goingBackToOrigin: Boolean
)
