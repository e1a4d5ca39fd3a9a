/*
 * Compose UI state for an in-ride offer; every field has a default, so InRideOfferUiState() starts
 * with no offer or error, not pending, net-price display and empty price text.
 */
package app.core

import androidx.compose.runtime.Stable
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests

@Stable data class InRideOfferUiState(
    val offer: OfferEntity? = null, val rideOptions: RideOptionsEntity? = null, val dynamicCommissionABTests: DynamicCommissionABTests = DynamicCommissionABTests(),
    val errorTextResourceId: Int? = null, val pendingForAcceptRide: Boolean = false, val priceOfferState: PriceDisplayState = PriceDisplayState.NetPriceDisplay.INSTANCE, val priceText: String = ""
)
