/*
 * Holds a driver's state as a single integer code and exposes one boolean property per code it
 * checks, with the companion constants naming the same integers. The default code is 0, so a new
 * instance reports isOnline.
 */
package app.core

/**
 * currentState is a var, so every getter re-reads it and follows later changes; equals and
 * hashCode compare only this code.
 */
data class StateEntity(
    var currentState: Int = 0,
) {
    val isOnline: Boolean
        get() = currentState == 0

    val isOffline: Boolean
        get() = currentState == -1

    val isOffering: Boolean
        get() = currentState == 1

    val isOfferingInRide: Boolean
        get() = currentState == 2

    val isInFeedBack: Boolean
        get() = currentState == 10

    val isAccepted: Boolean
        get() = currentState == 3

    val arrivedAtPickUp: Boolean
        get() = currentState == 4

    val pickedUp: Boolean
        get() = currentState == 5

    val goingBackToOrigin: Boolean
        get() = false

    val deliveredToDropOff: Boolean
        get() = currentState == 7

    val arriveAtDropOff: Boolean
        get() = currentState == 6

    companion object {
        const val STATE_OFFLINE = -1
        const val STATE_ONLINE = 0
        const val STATE_OFFERING = 1
        const val STATE_IN_RIDE_OFFERING = 2
        const val STATE_FEEDBACK = 10
        const val STATE_ACCEPTED = 3
        const val STATE_ARRIVED_AT_PICKUP = 4
        const val STATE_PICKED_UP = 5
        const val STATE_ARRIVED_AT_DROPOFF = 6
        const val STATE_DELIVERED_TO_DROPOFF = 7
        const val STATE_ARRIVED_TO_FINAL_DESTINATION = 8
        const val STATE_DELIVERED_TO_FINAL_DESTINATION = 9
    }
}
