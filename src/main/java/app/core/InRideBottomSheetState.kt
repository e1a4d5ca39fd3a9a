/*
 * Holds one immutable snapshot of what an in-ride bottom sheet shows: route addresses, fare and
 * net-income display, support and call/chat controls, and package and recipient details. Since
 * every property is a val, a change means producing a new instance, for example with copy.
 */
package app.core

import androidx.compose.runtime.Stable
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.ride.units.inride.models.RideState

@Stable
data class InRideBottomSheetState(
    val bikerOrdersUiState: BikerOrdersUiState? = null,
    val origin: FormattedAddress?,
    val destination: FormattedAddress?,
    val secondDestination: FormattedAddress?,
    val showFareGroup: Boolean,
    val refreshLoadingAnimation: Boolean,
    val inRideFareTitle: String,
    val inRideFareDescription: String,
    val showInRideGrossPrice: Boolean,
    val isNetIncomeFail: Boolean,
    val inRideNetPriceValue: String,
    val rideState: RideState,
    val showSupportGroup: Boolean,
    val showSupportButtonLoading: Boolean,
    val supportStateAsOnGoing: Boolean,
    val showCallChatHolder: Boolean,
    val passengerName: String,
    val showCallButton: Boolean,
    val showOrderItemsButton: Boolean,
    val isChatEnabled: Boolean,
    val hasUnreadChatMessages: Boolean,
    val missedCallCount: Int = 0,
    val rideOptionEntity: RideOptionsEntity,
    val showChipGroup: Boolean = false,
    val waitingText: String? = null,
    val showTextInMainTrafficOrIsInPollutionTraffic: Boolean = false,
    val packageInfo: String?,
    val recipientName: String?,
    val recipientPhoneNumber: String?,
    val isCarboxServiceType: Boolean = false,

    val isBikerApp: Boolean = false,
    val isOnlinePayment: Boolean = false,
    )
