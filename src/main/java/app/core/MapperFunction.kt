package app.core

import cab.snapp.driver.ride.R

/**
 * Mapper
 *
 */
class MapperFunction(private var owner: DashboardInteractor, private var finalState: Boolean) :
	Function1<DashboardUIState,
		DashboardUIState> {
	override fun invoke(state: DashboardUIState): DashboardUIState {
		// Only these two fields change; the rest of the state is kept.
		return state.copy(
			showRideOptionButtonAndModel = owner.showRideOptionButtonAndModel,
			showRatingAnimation = finalState
		)
	}
}

class InRideMapperFunction(private val owner: InRideInteractor) : Function1<InRideUiState,
	InRideUiState> {
	override fun invoke(state: InRideUiState): InRideUiState {
		// passengerName is always cleared (the state's empty name); the message is null when resourceProvider is null.
		return state.copy(
			passengerName = "",
			cancelNotificationMessage = owner.resourceProvider?.loadString(R.string.in_ride_cancel_notification_message)
		)
	}
}
