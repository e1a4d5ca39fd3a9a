/*
 * Completes a passenger's destination change by confirming it through the data provider,
 * rebuilding the current ride with the new destination and options, handing that ride to the
 * repository, and then clearing the pending request from the interactor state.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress

suspend fun changeDestinationConfirmContinuation(interactor: InRideInteractor) {
    interactor.dataProvider.confirmChangeDestination()
    val changeDestinationPassengerInfo =
        interactor.state.value.changeDestinationPassengerInfo
    // With no new destination the ride is left as it is, but the pending request is still cleared
    // below.
    changeDestinationPassengerInfo.newDestination?.let {
        // If the repository holds no ride, the safe call yields null and that null goes to
        // refreshRide.
        val ride = interactor.dataProvider.rideRepository.ride?.copy(
            destination = FormattedAddress(
                it.lat,
                it.lng,
                it.formattedAddress,
                isInOddEvenPoint = BooleanUtils.toInt(it.isInPollutionControl),
                isPartialOddEvenAddress = BooleanUtils.toInt(it.isInPollutionControl)
            ),
            snappDriverRideOptions = changeDestinationPassengerInfo.options
        )
        interactor.dataProvider.rideRepository.refreshRide(ride)
    }
    interactor.state.update {
        copy(changeDestinationPassengerInfo = IncomingRideRequestData())
    }
}
