/*
 * Holds one immutable snapshot of an offer screen for Compose. It covers the addresses, zone and
 * trip flags, loading and error flags, map focus, pager and countdown settings, and flags for
 * clicks and moves. Every field has a default, so an empty instance is valid and changes are made
 * by copying. The computed position maps lastOfferPosition onto the presentation list by modulo,
 * which lets the pager index start far from zero at Int.MAX_VALUE / 2.
 */
package app.core

import android.location.Location

import androidx.compose.runtime.Immutable

import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress

/**
 * The annotation tells Compose that an instance does not change after it is built, so it can skip
 * recomposition when an equal state arrives; every property is a val.
 */
@Immutable
data class OfferUiState(
    // Formatted Addresses of Offer
    val origin: FormattedAddress? = null,
    val destination: FormattedAddress? = null,
    val secondDestination: FormattedAddress? = null,
    // Offer Basic Info
    val isInTrafficZone: Boolean = false,
    val isInPollutionControlZone: Boolean = false,
    val isRoundTrip: Boolean = false,
    val hasWaiting: Boolean = false,
    val dynamicCommissionABTests: DynamicCommissionABTests? = null,
    // Request Loading / Error Message
    val errorText: String? = null,
    val loadingAcceptRideButton: Boolean = false,
    val availabilitySwitchLoading: Boolean = false,
    val availabilityOfflineCard: Boolean = false,
    // Eta / Pager Indicator states
    val driverLocation: Location? = null,
    val showDestination: Boolean = false,
    val show2ndDestination: Boolean = false,
    val desiredCoordinates: LatLng? = null,
    val showAllCoordinates: Boolean = true,
    // Pager State / Handling / Position Control / Progress Bar Animation Control
    val presentationList: List<Offer> = emptyList(),
    val lastOfferPosition: Int = 0,
    val showCountDownProgressBar: Boolean = false,
    val maxProgressCountDownProgressBar: Int = 0,
    val setProgressValueCountProgressBar: Int = 0,
    val showEndSideButton: Boolean = false,
    val showStartSideButton: Boolean = false,
    val showEtaComponent: Boolean = true,
    // Pager Control
    val indexOfPagerState: Int = Int.MAX_VALUE / 2,
    val shouldAnimatePager: Boolean = true,
    val showOfflineSwitch: Boolean = false,
    // Availability switch / acceptance penalty toast / pager side buttons and address clicks
    val isAvailable: Boolean = false,
    val isAvailabilityUpdateRequested: Boolean = false,
    val isShowToast: Boolean = false,
    val acceptancePenaltyThreshold: Int = 0,
    val acceptancePenaltyNumberOfOffers: Int = 0,
    val hideButton: Boolean = false,
    val moveNextOfferSideButton: Boolean = false,
    val movePreviousOfferSideButton: Boolean = false,
    val pickUpClickEvent: Boolean = false,
    val firstDestinationClickEvent: Boolean = false,
    val secondDestinationClickEvent: Boolean = false,
    val isOneExtraOffer: Boolean = false,
    val isTwoExtraOffers: Boolean = false,
) {
    // The position wraps into the list's range by modulo. It is 0 when the list is empty, which
    // avoids a division by zero, or when the position is negative. Example: with 5 offers, a
    // position of 12 gives 12 % 5 = 2, and a position of -1 gives 0.
    val currentActualPosition: Int
        get() = if (presentationList.isEmpty() || (lastOfferPosition <= -1)) 0
        else lastOfferPosition % presentationList.size
}
