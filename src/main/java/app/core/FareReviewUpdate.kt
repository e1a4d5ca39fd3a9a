/*
 * UI state mutation that shows the fare review and price info, hides the fare review modal, and
 * copies the ride state, destination flags and call flags given to the constructor.
 */
package app.core

import cab.snapp.driver.ride.models.entities.ride.RidePriceCalculationType
import cab.snapp.driver.ride.units.inride.models.RideState

class FareReviewUpdate(
	private val postPriceOverride: Boolean?,
	private val stateHolder: InRideInteractor,
	private val rideState: RideState,
	private val isPreDestination: Boolean,
	private val isFinalDestination: Boolean,
	private val isCallingPassenger: Boolean,
	private val isRideInCall: Boolean,
) : Function1<app.core.InRideUiState, app.core.InRideUiState> {
	override fun invoke(current: InRideUiState): InRideUiState {
		// A non-null override wins; when it is null, the marker shows unless the interactor's
		// current price type is PostPrice, e.g. null with PostPrice gives false.
		val isNotPostPrice = postPriceOverride ?: (stateHolder.state.value.priceCalculationType != RidePriceCalculationType.PostPrice)
		return current.copy(
			showFareReviewModal = false,
			rideFearGarden = rideState,
			isFareReviewVisible = true,
			isPreDestination = isPreDestination,
			isFinalDestination = isFinalDestination,
			isCallingPassenger = isCallingPassenger,
			isRideInCall = isRideInCall,
			isRideSROMarkerVisible = isNotPostPrice,
			isPriceInfoVisible = true,
		)
	}
}
