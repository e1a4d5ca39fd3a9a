package app.core

import cab.snapp.call.units.call.model.local.CallConfigEntity
import cab.snapp.call.units.call.model.local.ICEServers

/**
 * Call settings for the call unit, read from the stored heliograph config entity on every
 * provide(). Null while no config has been stored yet (CallSessionController then uses no ICE
 * servers).
 */
class CallConfigProviderImpl(private val configManagerApi: ConfigManagerApi) : Provider2<CallConfigEntity> {
    override fun provide(): CallConfigEntity? =
        configManagerApi.getEntity(HeliographEntity::class) { HeliographEntity.newInstance(it) }?.let { entity ->
            CallConfigEntity(
                entity.ackTimeout,
                entity.ringingTimeout,
                entity.disconnectTimeout,
                entity.inCallTimeout,
                entity.iceServerEntities?.map { ICEServers(it.password, it.type, it.url, it.username) },
            )
        }
}

/**
 * Ride leg flags for the call unit, taken from the driver state: accepted means driving to the
 * origin, arrived-at-pickup means waiting for the passenger, picked-up means driving to the
 * destination and arrived-at-drop-off (of a ride with a second destination) means driving on to it.
 */
class RideStateProviderImpl(private val stateRepository: StateRepository) : Provider2<RideStateEntity> {
    override fun provide(): RideStateEntity {
        val state = stateRepository.getStateEntity().value?.currentState
        return RideStateEntity(
            goingToOrigin = state == StateEntity.STATE_ACCEPTED,
            waitingForPassenger = state == StateEntity.STATE_ARRIVED_AT_PICKUP,
            goingToDestination = state == StateEntity.STATE_PICKED_UP,
            goingTo2ndDestination = state == StateEntity.STATE_ARRIVED_AT_DROPOFF,
            goingBackToOrigin = false,
        )
    }
}

/** Passenger and address data of the current ride for the call unit; empty strings when no ride. */
class PassengerDataProviderImpl(private val rideRepository: RideRepository) : Provider2<PassengerDataEntity> {
    override fun provide(): PassengerDataEntity {
        val ride = rideRepository.ride
        return PassengerDataEntity(
            passengerName = ride?.passengerName.orEmpty(),
            passengerPhoneNumber = ride?.passengerPhone,
            originAddress = ride?.origin?.formattedAddress.orEmpty(),
            firstDestinationAddress = ride?.destination?.formattedAddress.orEmpty(),
            secondDestinationAddress = ride?.snappDriverRideOptions?.extraDestination?.formattedAddress.orEmpty(),
            rideId = ride?.rideId.orEmpty(),
        )
    }
}
