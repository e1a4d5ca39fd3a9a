package app.core

import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * The driver's current work state (offline, online, offering, the ride steps, feedback), as one
 * of the StateEntity.STATE_ constants. Holds the latest state for readers (value) and streams
 * every change; the driver starts offline.
 */
class StateRepository {

    private val stateRelay: BehaviorRelay<StateEntity> =
        BehaviorRelay.createDefault(StateEntity(StateEntity.STATE_OFFLINE))

    val stateEntity: BehaviorRelay<StateEntity>
        @JvmName("stateEntityRelay") get() = stateRelay

    fun getStateEntity(): BehaviorRelay<StateEntity> = stateRelay

    fun toOffline() = moveTo(StateEntity.STATE_OFFLINE)

    fun toOnline() = moveTo(StateEntity.STATE_ONLINE)

    fun toOffering() = moveTo(StateEntity.STATE_OFFERING)

    fun toAccepted() = moveTo(StateEntity.STATE_ACCEPTED)

    fun toArrivedAtOrigin() = moveTo(StateEntity.STATE_ARRIVED_AT_PICKUP)

    fun toPickedUp() = moveTo(StateEntity.STATE_PICKED_UP)

    fun toArrivedAtDropOff() = moveTo(StateEntity.STATE_ARRIVED_AT_DROPOFF)

    fun toDelivered() = moveTo(StateEntity.STATE_DELIVERED_TO_DROPOFF)

    /**
     * A finished ride goes on to the post-ride feedback step.
     */
    fun toFinish() = moveTo(StateEntity.STATE_FEEDBACK)

    private fun moveTo(state: Int) {
        stateRelay.accept(StateEntity(state))
    }
}
