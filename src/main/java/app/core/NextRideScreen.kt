/*
 * Renders the next-ride panel in Compose from a presenter-owned UI state and turns user actions
 * into ScreenEvents sent back through presenterHandler. View collects uiState, builds remembered
 * callbacks, then draws the collapsed bar, the expanded sheet, a cancel confirmation dialog, a
 * loading dialog, a cancel-reason picker, cancel notifications and an error snackbar. Each of
 * these is shown or hidden by a flag in the state. Dismissing a message sends an event back, and
 * the presenter decides the next state.
 */
package app.core

import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.ride.R
import kotlinx.coroutines.delay

/**
 * Acts as the presenter's view and as its own ComposeViewConstructor; onAttach and onDetach are
 * empty, so all work happens while View is composed.
 */
class NextRideScreen(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<NextRideUiState, ScreenEvent>
) : NextRidePresenter.NextRideView, ComposeViewConstructor {

    /**
     * Returns this same instance, since the class implements ComposeViewConstructor itself.
     */
    override val composeViewConstructor: ComposeViewConstructor = this

    @Composable
    override fun View() {
        // Collecting with the lifecycle stops updates while the lifecycle is below STARTED, so a
        // hidden screen does not recompose from new states.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()

        // Keyed on presenterHandler so each lambda keeps its identity across recompositions and
        // children are not recomposed for fresh callback instances; a new handler rebuilds them
        // all.
        val onExpand = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnExpandView(true)) } }
        val onCollapse = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnExpandView(false)) } }
        // The string argument tells the presenter which surface the call came from, collapsed or
        // expanded.
        val onCollapsedCall = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnCallClick("NextRideCollapsed")) } }
        val onExpandedCall = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnCallClick("NextRideExpanded")) } }
        val onCancelRide = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnCancelRideClick) } }
        val onShowPreviousRide = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnShowPreviousRideClick("NextRideExpanded")) } }
        // The reason index is passed through unchanged; the presenter checks its range.
        val onCancelReasonSelected = remember(presenterHandler) {
            { reasonIndex: Int -> presenterHandler.handleEvent(ScreenEvent.OnCancelReasonPositiveClick(reasonIndex)) }
        }
        val onCancelReasonDismiss = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.OnCancelReasonNegativeClick) } }
        // Retry confirms the cancellation without a reason, Close dismisses the confirmation.
        val onConfirmCancelRide = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.Retry) } }
        val onDismissConfirmCancel = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.Close) } }
        // Shared by the success toast and the error snackbar: both send Dismiss once shown.
        val onToastShown = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.Dismiss) } }
        val onCancelledByEventShown = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.CancelledRideByEventToast(false)) } }
        val onForceFinishedShown = remember(presenterHandler) { { presenterHandler.handleEvent(ScreenEvent.RideForceFinishedToast(false)) } }

        // Remembered here so the expanded sheet keeps its toolbar collapse state across
        // recompositions.
        val toolbarState = rememberCollapsingToolbarScaffoldState()

        // On the first attach, close the expanded view after a delay
        LaunchedEffect(uiState.value.firstAttach) {
            // The effect restarts whenever firstAttach changes; when it turns false the new run
            // exits at once, and the delay of the earlier run is cancelled.
            if (!uiState.value.firstAttach)
                return@LaunchedEffect
            // Ten seconds after a first attach the sheet collapses, unless firstAttach changes
            // first or the screen leaves composition, either of which cancels the wait.
            delay(10_000L)
            presenterHandler.handleEvent(ScreenEvent.OnExpandView(false))
        }

        BalyTheme {
            val nextRide = uiState.value.nextRide
            // A missing origin shows an empty address rather than failing on null.
            NextRideCollapseScreen(
                title = stringResource(id = R.string.origin),
                address = nextRide.origin?.formattedAddress ?: "",
                expandViewOnClick = onExpand,
                callOnClick = onCollapsedCall
            )

            // The second destination stays nullable, unlike the other addresses, which fall back
            // to an empty string.
            NextRideExpandScreen(
                ride = nextRide,
                toolbarTitle = stringResource(id = R.string.next_ride_expand_title),
                originAddress = nextRide.origin?.formattedAddress ?: "",
                firstDestinationAddress = nextRide.destination?.formattedAddress ?: "",
                secondDestinationAddress = nextRide.snappDriverRideOptions?.extraDestination?.formattedAddress,
                passengerName = nextRide.passengerName ?: "",
                toolbarState = toolbarState,
                isVisible = uiState.value.showExpandView,
                cancelOnClick = onCancelRide,
                callOnClick = onExpandedCall,
                onDismiss = onCollapse,
                onShowPreviousRide = onShowPreviousRide
            )

            // Cancelling without a reason (no reasons could be loaded) asks for confirmation.
            BalyModalDialog(
                title = stringResource(R.string.in_ride_cancel_reasons_dialog_title),
                message = stringResource(R.string.in_ride_cancel_confirmation_dialog_desc),
                positiveButtonText = stringResource(R.string.in_ride_cancel_reasons_dialog_confirm),
                onIconClose = onConfirmCancelRide,
                negativeButtonColors = AppTheme.components.button.error(),
                negativeButtonText = stringResource(R.string.in_ride_cancel_reasons_dialog_cancel),
                positiveButtonColors = AppTheme.components.button.secondary(),
                onDismiss = onDismissConfirmCancel,
                positiveLoading = uiState.value.confirmCancelRideConfirmationButtonAnimation,
                visible = uiState.value.showCancelReasonConfirmation,
            )

            LoadingDialogBottom(visible = uiState.value.showLoadingDialog)

            NextRideCancelReasonDialog(
                showDialog = uiState.value.showCancelReasonsView,
                reasons = uiState.value.nextRideCancelReasons,
                onReasonSelected = onCancelReasonSelected,
                onDismiss = onCancelReasonDismiss,
                dismissOnBackPress = true
            )

            showCancelNotifications(
                onToastDismiss = onToastShown,
                showToast = uiState.value.showCancelReasonSuccessToast,
                showNotification = uiState.value.showRideCancelledByEventToast,
                showForceFinish = uiState.value.showRideForceFinishedToast,
                onNotificationDismiss = onCancelledByEventShown,
                onForceFinishDismiss = onForceFinishedShown
            )

            // A null errorTextToast hides the snackbar; an empty one keeps it visible and shows
            // the generic error string instead, since ifEmpty replaces only the empty text.
            SnackbarInApp(
                message = uiState.value.errorTextToast.orEmpty().ifEmpty { stringResource(id = R.string.error) },
                snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                isVisible = uiState.value.errorTextToast != null,
                onShown = onToastShown
            )
        }
    }

    /**
     * No attach or detach work; state and effects are driven by composition alone.
     */
    override fun onAttach() {

    }

    override fun onDetach() {

    }

    companion object {
        /**
         * -1 lies outside any list index, marking a cancellation with no chosen reason.
         */
        private const val NO_CANCELLATION_REASON = -1
        /**
         * Public pair of the -1 sentinel with an empty label.
         */
        val NO_CANCELLATION_REASON_ITEM = Pair2(NO_CANCELLATION_REASON, "")
    }

}
