package app.core

import androidx.compose.runtime.Stable
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewItem
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.ride.models.entities.ride.BaseRide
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

    // ═══════════════════════════════════════════════════════════════════════════
    // Set by InRideInteractor
    // ═══════════════════════════════════════════════════════════════════════════
    val ride: BaseRide? = null,
    val showOrigin: Boolean = true,
    val showDestination: Boolean = false,
    val canCancelRide: Boolean = false,
    val isArrivedAtPickup: Boolean = false,
    val isPassengerBoarded: Boolean = false,
    val showBikerOrders: Boolean = false,
    val shouldObserveChat: Boolean = false,
    val canShowRideOptions: Boolean = false,
    val showRideInfoBanner: Boolean = false,
    val showTrafficControlHint: Boolean = false,
    val showPollutionControlHint: Boolean = false,
    val showPrimaryButtonLoading: Boolean = false,
    val showOptionChangeDialog: Boolean = false,
    val showNavigationModal: Boolean = false,
    val confirmNavigationException: Boolean = false,
    val showOrderDetailsRedesign: Boolean = false,
    val showCarboxModal: Boolean = false,
    val showEndRideDialog: Boolean = false,
    val isEndingRide: Boolean = false,
    val showCancelRideDialog: Boolean = false,
    val showCancelReasonConfirmation: Boolean = false,
    val isCancelReasonsLoading: Boolean = false,
    val isCancelRideLoading: Boolean = false,
    val cancelError: DataLayerError? = null,
    val isChangeDestinationLoading: Boolean = false,
    val isSupportRequestLoading: Boolean = false,
    val isRetry: Boolean = false,
    val geofencing: UpdateBikerStatusDetailsResponse.Setting? = null,
    val isFareReviewLoading: Boolean = false,
    val fareReviewItems: List<FareReviewItem>? = null,
    val hideInRideNetPrice: Boolean = false,
    val isRidePriceHigherThanNetPrice: Boolean = false,
    val receiptPrice: String? = null,
    val receiptDescription: String? = null,
    val isReceiptFailed: Boolean = false,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    // Cleared by InRideErrorStateReducer when a call fails.
    val isLoading: Boolean = false,
    val toastMessage: String? = null,
    val showPassengerMessage: Boolean = false,
    val passengerMessage: String? = null,
    val lastNotificationPreviewEvent: String? = null,
    val missedCallsCount: Int = 0,
    val showCallError: Boolean = false,
    val showCallBottomSheetDialog: Boolean = false,
    val canShowCallBottomSheetDialog: Boolean = false,
    val vendorPaymentApprovalInfo: BoxPaymentApprovalData? = null,
    // One-shot signals for the screen: pause the ride timers / resume after the next-ride card.
    val stopTimersEvent: Boolean = false,
    val nextRideResumeEvent: Boolean = false,
    val showConfirmCancelOfferDialog: Boolean = false,
    val cancelDescription: String? = null,
    val cancelNotificationMessage: String? = null,
) {
    /**
     * Ends every InRideInteractor update (`it.copy(..).consume()`): the copy itself is the next
     * state, so this returns it unchanged.
     */
    fun consume(): InRideUiState = this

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
