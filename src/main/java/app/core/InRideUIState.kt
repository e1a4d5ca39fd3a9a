package app.core

import androidx.compose.runtime.Stable
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewItem
import cab.snapp.driver.ride.models.entities.ride.RidePriceCalculationType
import cab.snapp.driver.ride.models.responses.UpdateBikerStatusDetailsResponse
import cab.snapp.driver.ride.units.inride.models.RideState

/**
 * Data class representing the UI state of the In-Ride screen.
 */
@Stable
data class InRideUiState(
    // ═══════════════════════════════════════════════════════════════════════════
    // Basic Ride Information
    // ═══════════════════════════════════════════════════════════════════════════
    val passengerName: String = "",
    val bikerOrdersUiState: BikerOrdersUiState? = null,
    val origin: FormattedAddress? = null,
    val destination: FormattedAddress? = null,
    val secondDestination: FormattedAddress? = null,
    val isRoundTrip: Boolean = false,
    val waiting: String? = null,
    val priceCalculationType: RidePriceCalculationType? = null,

    // Contact Information
    val passengerPhoneNumber: String? = null,
    val packageInfo: String? = null,
    val recipientName: String? = null,
    val recipientPhoneNumber: String? = null,

    // ═══════════════════════════════════════════════════════════════════════════
    // Service & Button States
    // ═══════════════════════════════════════════════════════════════════════════
    val isCarboxServiceType: Boolean = false,
    val isChatEnabled: Boolean = false,
    val hasUnreadChatMessages: Boolean = false,
    val missedCallCount: Int = 0,
    val showCallButton: Boolean = true,

    // ═══════════════════════════════════════════════════════════════════════════
    // Ride State & Actions
    // ═══════════════════════════════════════════════════════════════════════════
    val rideState: RideState = RideState.UNKNOWN,
    val isInRideActionEnable: Boolean = true,
    val errorTextToast: String? = null,
    val infoTextToast: String? = null,
    val successTextToast: String? = null,
    val passengerMessageDialogText: String? = null,

    // ═══════════════════════════════════════════════════════════════════════════
    // Destination Change State
    // ═══════════════════════════════════════════════════════════════════════════
    val showChangeDestinationDialog: Boolean = false,
    val changeDestinationPassengerInfo: PassengerChangeDestinationInfo = PassengerChangeDestinationInfo(),
    val changeDestinationShowGrossBadge: Boolean = false,
    val changeDestinationIsPostPrice: Boolean = false,
    val primaryButtonAnimation: Boolean = false,
    val confirmChangeDestinationAnimation: Boolean = false,
    val rejectChangeDestinationAnimation: Boolean = false,
    val refreshLoadingAnimation: Boolean = false,
    val confirmCancelRideButtonAnimation: Boolean = false,
    val confirmCancelRideConfirmationButtonAnimation: Boolean = false,

    // ═══════════════════════════════════════════════════════════════════════════
    // Fare Information
    // ═══════════════════════════════════════════════════════════════════════════
    val inRideFareTitle: String = "",
    val inRideFareDescription: String = "",
    val isNetIncomeFail: Boolean = false,
    val inRideNetPriceValue: String = "",
    val showInRideGrossPrice: Boolean = false,
    val showInRideNetPrice: Boolean = false,

    // ═══════════════════════════════════════════════════════════════════════════
    // Dialog States
    // ═══════════════════════════════════════════════════════════════════════════
    val showCancelReasonModal: Boolean = false,
    val showCancelRideConfirmation: Boolean = false,
    val cancelReasons: List<CancelRideOfferReason> = emptyList(),

    val showPriceReviewDialog: Boolean = false,
    val showCarboxDialog: Boolean = false,
    val allFareReviewReasons: List<FareReviewItem> = arrayListOf(),
    val selectedItemsFareReview: List<FareReviewItem> = emptyList(),

    val showPriceReviewRequestConfirmDialog: Boolean = false,

    val showNotifyPassengerDialog: Boolean = false,
    val showLoadingDialog: Boolean = false,
    val showSuccessMessage: Boolean = false,

    val supportStateAsOnGoing: Boolean = false,
    val showSupportInitialDialog: Boolean = false,
    val showCancelSupportConfirmationDialog: Boolean = false,
    val showSupportButtonLoading: Boolean = false,
    val showOptionChangedDialog: Boolean = false,
    val optionChangedData: RideOptionChangedData = RideOptionChangedData(),

    val showNavigationAtOriginDialog: Boolean = false,
    // ═══════════════════════════════════════════════════════════════════════════
    // UI Visibility States
    // ═══════════════════════════════════════════════════════════════════════════
    val isButtonMoved: Boolean = false,
    val showCancelRideButton: Boolean = false,
    val showCallChatHolder: Boolean = false,
    val showDestination2Group: Boolean = false,
    val showChipGroup: Boolean = false,
    val showFareGroup: Boolean = false,
    val showSupportGroup: Boolean = false,
    val showCancelReasonButton: Boolean = false,

    // ═══════════════════════════════════════════════════════════════════════════
    // Message Preview
    // ═══════════════════════════════════════════════════════════════════════════
    val messagePreviewText: String? = null,

    // ═══════════════════════════════════════════════════════════════════════════
    // End Ride Confirmation Dialog
    // ═══════════════════════════════════════════════════════════════════════════
    val showConfirmationEndRideDialog: Boolean = false,

    // ═══════════════════════════════════════════════════════════════════════════
    // Order Details
    // ═══════════════════════════════════════════════════════════════════════════
    val driverName: String = "",
    val showOrderDetails: Boolean = false,
    val showOrderItemsButton: Boolean = false,
    val isBikerApp: Boolean = true,
    val isOnlinePayment: Boolean = false,
    val geofencingBottomSheetSetting: UpdateBikerStatusDetailsResponse.Setting = UpdateBikerStatusDetailsResponse.Setting.DISABLE,
    val vendorApprovalState: VendorApprovalState = VendorApprovalState.Default,
) {
    // Derived from geofencingBottomSheetSetting rather than stored, so it can never disagree with
    // the setting: the sheet shows for every Setting value except DISABLE, including any value
    // added to that enum later. The default state keeps the setting at DISABLE, so a fresh
    // InRideUiState hides the sheet. Because this property is declared in the class body, it is
    // not part of the data class's equals, hashCode, toString or copy. To show or hide the sheet,
    // copy the state with a different geofencingBottomSheetSetting; the visibility itself cannot
    // be set directly.
    val isGeofencingBottomSheetVisible: Boolean
        get() = geofencingBottomSheetSetting != UpdateBikerStatusDetailsResponse.Setting.DISABLE
}
