/*
 * Defines every input the in-ride state store accepts as one sealed hierarchy, so a when over
 * InRideIntent can be checked for exhaustiveness. Cases without payload are singleton objects
 * matched by identity. Cases that carry data are data classes whose equality and copy come from
 * their fields.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewItem
import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewResponse
import cab.snapp.driver.network.models.DataLayerError

/**
 * Input of the in-ride screen: what the view reports (clicks, dialog answers) and what the unit's
 * own jobs feed back into the state store. InRideInteractor handles every case.
 */
sealed class InRideIntent {
    /**
     * Both fields are nullable, so a receipt update may have no price or no description.
     */
    data class UpdateReceipt(val price: String?, val description: String?) : InRideIntent()
    object ConfirmNotifyPassengerDialog : InRideIntent()
    object ConfirmOptionChangeDialog : InRideIntent()
    object MyLocationButtonClicks : InRideIntent()
    object CancelButtonClick : InRideIntent()
    object CarboxClick : InRideIntent()
    object ChatClick : InRideIntent()
    /**
     * phoneNumber defaults to null, so ClickCallButton() is a valid press that carries no number.
     */
    data class ClickCallButton(val phoneNumber: String? = null) : InRideIntent()
    object ClickEndOfRide : InRideIntent()
    object CloseGeofencingModalBottomSheet : InRideIntent()
    object ConfirmCancelReasonConfirmation : InRideIntent()
    /**
     * The star projection leaves the Pair's second type open; the first element is an Int, and the
     * whole reason may be null.
     */
    data class ConfirmCancelRide(val reason: Pair<Int, *>?) : InRideIntent()
    object ConfirmCancelSupportConfirmationDialog : InRideIntent()
    object ConfirmChangeDestinationClick : InRideIntent()
    object ConfirmEndRideButtonDialog : InRideIntent()
    /**
     * Carries a list of FareReviewItem values along with the confirmation.
     */
    data class ConfirmPriceReviewModal(val items: List<FareReviewItem>) : InRideIntent()
    object ConfirmPriceReviewRequestConfirmDialog : InRideIntent()
    object ConfirmSupportInitialDialog : InRideIntent()
    object DestinationNavigationClicks : InRideIntent()
    object DismissCancelReasonConfirmation : InRideIntent()
    object DismissCancelRide : InRideIntent()
    object DismissCancelSupportConfirmationDialog : InRideIntent()
    object DismissCarboxModal : InRideIntent()
    object DismissChangeDestinationDialog : InRideIntent()
    object DismissEndRideButtonDialog : InRideIntent()
    object NegativeNotifyPassengerDialog : InRideIntent()
    object NegativePriceReviewRequestConfirmDialog : InRideIntent()
    object NegativeSupportInitialDialog : InRideIntent()
    object OriginNavigationClicks : InRideIntent()
    object PreviewCloseButtonClicks : InRideIntent()
    object RejectChangeDestinationDialog : InRideIntent()

    /** [isConfirmed] is true once the driver confirmed a warning shown before advancing. */
    data class PrimaryButtonClicks(val isConfirmed: Boolean) : InRideIntent()
    object ReceiptRefreshClicks : InRideIntent()
    data class OrderDetailsButtonClick(val stopId: String) : InRideIntent()
    /**
     * netPrice may be null while price is always present, and the two differ in type: Int versus
     * Double.
     */
    data class RidePrice(val netPrice: Int?, val price: Double) : InRideIntent()
    data class DismissEndRideDialog(val isEndingRide: Boolean) : InRideIntent()
    /**
     * Carries a DataLayerError object, unlike ShowError, which carries only an optional message
     * string.
     */
    data class CancelRideConfirmationError(val error: DataLayerError) : InRideIntent()
    object DismissPriceReviewModal : InRideIntent()
    object DismissSuccessMessage : InRideIntent()
    object DismissSupportInitialDialog : InRideIntent()
    object RemoveCallButton : InRideIntent()
    object RideReceiptFailed : InRideIntent()
    data class ShowError(val message: String?) : InRideIntent()
    /**
     * Pairs a show flag with an optional message, so hiding the passenger message can be sent with
     * a null message.
     */
    data class ShowPassengerMessage(val show: Boolean, val message: String?) : InRideIntent()
    object ShownToasts : InRideIntent()
    object StopRefreshingLoading : InRideIntent()
    data class VendorApprovalUpdate(val approvalState: VendorApprovalState) : InRideIntent()
    object MissedCallDismissButtonClicks : InRideIntent()
    /**
     * Carries the whole FareReviewResponse rather than selected fields.
     */
    data class FareReviewLoaded(val response: FareReviewResponse) : InRideIntent()
    object CallError : InRideIntent()
}
