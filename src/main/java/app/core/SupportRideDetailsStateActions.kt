package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

/**
 * State changes of the support ride-details screen, passed to its StateStore.update.
 */
class UpdateRideInfoAction(private val rideHistoryInfo: RideHistoryInfo?) :
        (SupportRideDetailsUiState) -> SupportRideDetailsUiState {
    override fun invoke(state: SupportRideDetailsUiState) = state.copy(rideHistoryInfo = rideHistoryInfo)
}

class UpdateShowNetPriceAction(private val showNetPrice: Boolean) :
        (SupportRideDetailsUiState) -> SupportRideDetailsUiState {
    override fun invoke(state: SupportRideDetailsUiState) = state.copy(showNetPrice = showNetPrice)
}

class UpdateShowErrorToastAction(private val show: Boolean) :
        (SupportRideDetailsUiState) -> SupportRideDetailsUiState {
    override fun invoke(state: SupportRideDetailsUiState) = state.copy(showErrorMessage = show)
}

/** Shows the loading dots on the support button while the subcategories open. */
class ShowSubcategoryAction : (SupportRideDetailsUiState) -> SupportRideDetailsUiState {
    override fun invoke(state: SupportRideDetailsUiState) = state.copy(fetchRideSubcategories = true)
}
