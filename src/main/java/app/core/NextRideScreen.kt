package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.ride.R
import kotlinx.coroutines.delay

class NextRideScreen(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<NextRideUiState, ScreenEvent>
) : NextRideView, ComposeViewConstructor {

    override val composeViewConstructor: ComposeViewConstructor = this

    @Composable
    override fun View() {
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()

        // Each callback is remembered per presenterHandler, so the same lambda instance is kept
        // across recompositions and rebuilt only if the presenter changes.
        val onCancelReasonDismiss = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnCancelReasonsDismissed) } }
        val onCancelToastDismiss = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnCancelToastDismissed) } }
        val onCancelNotificationsDismiss = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnCancelNotificationsDismissed) } }
        val onCancelNotificationsRetry = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnCancelNotificationsRetry) } }
        val onConfirmCancelRide = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnConfirmCancelRide) } }
        val onDismissConfirmCancel = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnConfirmCancelDismissed) } }
        val onRideExpandAction = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnRideExpandAction) } }
        val onCollapseExpand = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnCollapseExpandClicked) } }
        val onExpandButtonClick = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnExpandButtonClicked) } }
        val onExpandCallback = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnExpandViewCallback) } }
        val onExpandCancelClick = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnExpandCancelClicked) } }
        val onCollapseClick = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnCollapseClicked) } }
        // The reason id is passed through unchanged; the dialog decides which id it sends.
        val onCancelReasonSelected = remember(presenterHandler) {
            { reasonId: Int -> presenterHandler.handleEvent(ScreenEvent.OnCancelReasonSelected(reasonId)) }
        }

        val toolbarOffsetState = rememberCollapsingToolbarScaffoldState()
        // Local state is re-seeded from showExpandView whenever that flag changes, so any value
        // written here is dropped on the next change of the flag.
        var expandViewState = remember(uiState.value.showExpandView) { mutableStateOf(uiState.value.showExpandView) }

        // On the first attach, close the expanded view after a delay
        LaunchedEffect(uiState.value.firstAttach) {
            // The effect restarts whenever firstAttach changes; once it is false, the restart does
            // nothing.
            if (!uiState.value.firstAttach)
                return@LaunchedEffect
            // If firstAttach changes during this wait, the coroutine is cancelled and neither
            // event below is sent.
            delay(10_000L)
            // The first attach is marked handled before the view is collapsed.
            presenterHandler.handleEvent(ScreenEvent.OnFirstAttachHandled)
            presenterHandler.handleEvent(ScreenEvent.OnExpandView(false))
        }

        BalyTheme {
            val nextRide = uiState.value.nextRide
            NextRideCollapseScreen(
                title = stringResource(id = R.string.origin),
                address = nextRide.origin?.formattedAddress ?: "",
                onExpandClick = onCollapseExpand,
                onCollapseClick = onCollapseClick
            )

            NextRideExpandScreen(
                nextRide = nextRide,
                headerTitle = stringResource(id = R.string.next_ride_expand_title),
                originAddress = nextRide.origin?.formattedAddress ?: "",
                destinationAddress = nextRide.destination?.formattedAddress ?: "",
                extraDestinationAddress = nextRide.snappDriverRideOptions?.extraDestination?.formattedAddress,
                passengerName = nextRide.passengerName ?: "",
                toolbarOffsetState = toolbarOffsetState,
                expandViewState = expandViewState.value,
                onExpandButtonClick = onExpandButtonClick,
                onExpandAction = onRideExpandAction,
                onExpandCallback = onExpandCallback,
                onCancelClick = onExpandCancelClick
            )

            CancelReasonConfirmationDialog(
                showConfirmationDialog = uiState.value.showCancelReasonConfirmation,
                onConfirmCancelRide = onConfirmCancelRide,
                onBackClick = onDismissConfirmCancel,
                getWaitButtonAnimation = uiState.value.confirmCancelRideConfirmationButtonAnimation
            )

            LoadingDialogBottom(
                showLoading = uiState.value.showLoadingDialog
            )

            SnackbarInApp(
                message = stringResource(id = R.string.in_ride_cancel_reasons_dialog_toast_message),
                style = SnackbarStyles.SuccessSnackbarStyle,
                visible = uiState.value.showCancelReasonSuccessToast,
                onDismiss = onCancelToastDismiss
            )

            NextRideCancelReasonDialog(
                showDialog = uiState.value.showCancelReasonsView,
                nextRideCancelReasons = uiState.value.nextRideCancelReasons,
                onCancelReasonSelected = onCancelReasonSelected,
                onDismiss = onCancelReasonDismiss,
                showCancelReasonsPositiveLoading = uiState.value.showPositiveButtonCancelReasonLoading
            )

            // This shares showCancelReasonSuccessToast and onCancelToastDismiss with the
            // SnackbarInApp above, so both follow the same flag.
            showCancelNotifications(
                onCancelToastDismiss = onCancelToastDismiss,
                showCancelToast = uiState.value.showCancelReasonSuccessToast,
                showEventToast = uiState.value.showRideCancelledByEventToast,
                showForceFinishedToast = uiState.value.showRideForceFinishedToast,
                onForceFinishedDismiss = onCancelNotificationsDismiss,
                onForceFinishedRetry = onCancelNotificationsRetry
            )
        }
    }

    /**
     * State collection in View already follows the lifecycle, so attach and detach need no work
     * here.
     */
    override fun onAttach() {

    }

    override fun onDetach() {

    }

    companion object {
        /**
         * -1 marks that no cancellation reason is chosen; the item pairs it with an empty label.
         */
        private const val NO_CANCELLATION_REASON = -1
        val NO_CANCELLATION_REASON_ITEM = Pair2(NO_CANCELLATION_REASON, "")
    }

}
