/*
 * Connects the in-ride interactor to Compose: View collects presenterHandler's uiState, draws
 * InRideScreenUnit from it and wraps each callback so a click becomes one handleEvent call. The
 * same object is the in-ride presenter, its map presenter and its own view constructor. The
 * interactor pushes one-shot commands through flowPresenter, and InRideView attaches child units
 * into the two container slots named by the companion's tags.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The in-ride unit's screen: renders InRideScreenUnit from the interactor's state and turns each
 * click into an InRideIntent for the interactor; the children (chat, call, support message,
 * order details) are drawn in IN_RIDE_CHILD_CONTAINER above it, the call in IN_RIDE_CALL_CONTAINER.
 */
internal class InRideScreen(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<InRideUiState, InRideIntent>,
) : InRideInteractor.Presenter, InRideInteractor.Presenter.MapPresenter, ComposeViewConstructor {

    /**
     * With the default MutableSharedFlow there is no replay and no buffer: emit suspends until
     * every current collector takes the value, and a value emitted with no collector is lost.
     */
    override val flowPresenter: MutableSharedFlow<InRidePresenterAction> = MutableSharedFlow()

    /**
     * Starts at -1 and is not read or changed anywhere in this class.
     */
    override var mapId: Int = -1

    /**
     * Being lateinit, reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var mapModule: BaseMapPresenter

    /**
     * Returning this routes view construction to this class's View().
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    /**
     * Both lifecycle hooks do nothing; the screen's state comes only from presenterHandler.
     */
    override fun onAttach() = Unit

    override fun onDetach() = Unit

    /**
     * send builds the intent once, when called during composition, and returns a lambda that
     * forwards that same object on each click; PrimaryButtonClicks(false), for example, always
     * carries false from this screen.
     */
    private fun send(intent: InRideIntent): () -> Unit = { presenterHandler.handleEvent(intent) }

    @Composable
    override fun View() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // reading value makes each new state recompose View.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle().value
        // Several callbacks share one intent: receipt refresh and the price-review dialog button
        // both send ReceiptRefreshClicks; route, addresses and destination navigation send
        // DestinationNavigationClicks; support and the support initial dialog send
        // ConfirmSupportInitialDialog; reject and dismiss of the end-ride dialog send
        // DismissEndRideButtonDialog. The destination call button sends ClickCallButton(null), the
        // sheet-size and vendor-approval callbacks are empty, and isEnabled is false while
        // showPrimaryButtonLoading is true.
        InRideScreenUnit(
            uiState = uiState,
            onMyLocationClick = send(InRideIntent.MyLocationButtonClicks),
            onPrimaryButtonClicks = send(InRideIntent.PrimaryButtonClicks(false)),
            onRouteClicks = send(InRideIntent.DestinationNavigationClicks),
            receiptRefreshClicks = send(InRideIntent.ReceiptRefreshClicks),
            cancelButtonClick = send(InRideIntent.CancelButtonClick),
            onChatClick = send(InRideIntent.ChatClick),
            onOrderDetailsClick = { presenterHandler.handleEvent(InRideIntent.OrderDetailsButtonClick(it)) },
            onPreviewMessageCloseButtonClicks = send(InRideIntent.PreviewCloseButtonClicks),
            onMissedCallDismissButtonClicks = send(InRideIntent.MissedCallDismissButtonClicks),
            onEndOfRideClicks = send(InRideIntent.ClickEndOfRide),
            onPriceReviewDialogButtonClick = send(InRideIntent.ReceiptRefreshClicks),
            onSupportClicks = send(InRideIntent.ConfirmSupportInitialDialog),
            onPriceReviewItemSelected = { presenterHandler.handleEvent(InRideIntent.ConfirmPriceReviewModal(it)) },
            onCallSupportInitialDialogClicks = send(InRideIntent.ConfirmSupportInitialDialog),
            onCallButtonClick = { presenterHandler.handleEvent(InRideIntent.ClickCallButton(it)) },
            onDismissCancelRideModal = send(InRideIntent.DismissCancelRide),
            onConfirmCancelRideModal = { presenterHandler.handleEvent(InRideIntent.ConfirmCancelRide(it)) },
            onChangeSizeBottomSheet = {},
            onAddressesClick = send(InRideIntent.DestinationNavigationClicks),
            onDismissSupportInitialModal = send(InRideIntent.DismissSupportInitialDialog),
            onDismissPriceReviewModal = send(InRideIntent.DismissPriceReviewModal),
            onDismissNotifyPassengerDialog = send(InRideIntent.NegativeNotifyPassengerDialog),
            onConfirmNotifyPassengerDialog = send(InRideIntent.ConfirmNotifyPassengerDialog),
            onConfirmPriceReviewRequestConfirmDialog = send(InRideIntent.ConfirmPriceReviewRequestConfirmDialog),
            onDismissPriceReviewRequestConfirmDialog = send(InRideIntent.NegativePriceReviewRequestConfirmDialog),
            onDismissSuccessMessage = send(InRideIntent.DismissSuccessMessage),
            onDismissCancelSupportConfirmationDialog = send(InRideIntent.DismissCancelSupportConfirmationDialog),
            onConfirmCancelSupportConfirmationDialog = send(InRideIntent.ConfirmCancelSupportConfirmationDialog),
            onConfirmChangeDestinationClick = send(InRideIntent.ConfirmChangeDestinationClick),
            onRejectChangeDestinationDialog = send(InRideIntent.RejectChangeDestinationDialog),
            onDismissChangeDestinationDialog = send(InRideIntent.DismissChangeDestinationDialog),
            onConfirmOptionChangedDialog = send(InRideIntent.ConfirmOptionChangeDialog),
            onConfirmEndRideButtonDialog = send(InRideIntent.ConfirmEndRideButtonDialog),
            onRejectEndRideButtonDialog = send(InRideIntent.DismissEndRideButtonDialog),
            onDismissEndRideButtonDialog = send(InRideIntent.DismissEndRideButtonDialog),
            onDismissPassengerMessageDialog = { presenterHandler.handleEvent(InRideIntent.ShowPassengerMessage(false, null)) },
            onDismissCancelReasonConfirmation = send(InRideIntent.DismissCancelReasonConfirmation),
            onConfirmCancelReasonConfirmation = send(InRideIntent.ConfirmCancelReasonConfirmation),
            isEnabled = !uiState.showPrimaryButtonLoading,
            onOriginNavigationClicks = send(InRideIntent.OriginNavigationClicks),
            onDestinationNavigationClicks = send(InRideIntent.DestinationNavigationClicks),
            onDismissNavigationModal = send(InRideIntent.CloseGeofencingModalBottomSheet),
            onCarboxClick = send(InRideIntent.CarboxClick),
            onDismissCarboxModal = send(InRideIntent.DismissCarboxModal),
            onDestinationCallClick = { presenterHandler.handleEvent(InRideIntent.ClickCallButton(null)) },
            onVendorApprovalOnDismissal = {},
            onWaitVendorApprovalMessageDismissal = {},
            onVendorApprovalConfirmed = {},
        )
        // The children's slot, then the call's above it, so a call started from the chat shows over the chat.
        // The call unit stays attached for the whole ride: neither slot takes the sheet's taps.
        for (containerTag in listOf(IN_RIDE_CHILD_CONTAINER, IN_RIDE_CALL_CONTAINER)) {
            // The slots differ only by tag; InRideView's attachChild calls pick a slot by passing
            // one of these tags.
            Container(
                navigatorContainer = navigatorContainer,
                containerTag = containerTag,
                isClickable = false,
                alignment = Alignment.BottomCenter,
                clipSharped = false,
            )
        }
    }

    companion object {
        /**
         * InRideView attaches chat, support message and order details under the child tag and the
         * call under the call tag, so the two values must stay distinct.
         */
        internal const val IN_RIDE_CHILD_CONTAINER = "IN_RIDE_CHILD_CONTAINER"
        internal const val IN_RIDE_CALL_CONTAINER = "IN_RIDE_CALL_CONTAINER"
    }
}
