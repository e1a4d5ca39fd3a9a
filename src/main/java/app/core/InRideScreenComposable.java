/*
 * Captures every argument of one InRideScreenUnit call so the same call can be replayed later: the
 * screen state, a modifier, 47 event callbacks, an enabled flag, and the Compose changed and
 * default flag words. invoke takes a Composer and checks the state and each callback for null. It
 * then calls InRideScreenUnit with the stored values in constructor order, appends the composer,
 * and adjusts the flag words for a restart. All fields are final and set once, so every replay
 * sees the arguments of the original call. The (Composer, Int) to Unit shape is the form Compose
 * accepts for restarting a composable.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InRideScreenComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Second argument of the replayed call. A null here is accepted by the constructor and fails
     * only in invoke, under the name $uiState.
     */
    public final InRideUiState uiState;
    /**
     * Passed first, ahead of the state, and never null-checked in invoke, so whatever was
     * captured, null included, reaches InRideScreenUnit unchanged.
     */
    public final Modifier modifier;
    /**
     * Callbacks from here to onVendorApprovalConfirmed are passed positionally with raw Function
     * types. Swapping two arguments of the same arity in the call would still build and would
     * quietly route events to the wrong handler.
     */
    public final Function0 onMyLocationClick;
    public final Function0 onPrimaryButtonClicks;
    public final Function0 onRouteClicks;
    public final Function0 receiptRefreshClicks;
    public final Function0 cancelButtonClick;
    public final Function0 onChatClick;
    /**
     * This is the first of five one-argument callbacks, together with onPriceReviewItemSelected,
     * onCallButtonClick, onConfirmCancelRideModal and onChangeSizeBottomSheet. The raw Function1
     * leaves the argument type to InRideScreenUnit.
     */
    public final Function1 onOrderDetailsClick;
    public final Function0 onPreviewMessageCloseButtonClicks;
    public final Function0 onMissedCallDismissButtonClicks;
    public final Function0 onEndOfRideClicks;
    public final Function0 onPriceReviewDialogButtonClick;
    public final Function0 onSupportClicks;
    public final Function1 onPriceReviewItemSelected;
    public final Function0 onCallSupportInitialDialogClicks;
    public final Function1 onCallButtonClick;
    public final Function0 onDismissCancelRideModal;
    /**
     * Takes an argument, while its dismiss counterpart on the previous field takes none.
     */
    public final Function1 onConfirmCancelRideModal;
    public final Function1 onChangeSizeBottomSheet;
    public final Function0 onAddressesClick;
    public final Function0 onDismissSupportInitialModal;
    public final Function0 onDismissPriceReviewModal;
    public final Function0 onDismissNotifyPassengerDialog;
    public final Function0 onConfirmNotifyPassengerDialog;
    public final Function0 onConfirmPriceReviewRequestConfirmDialog;
    public final Function0 onDismissPriceReviewRequestConfirmDialog;
    public final Function0 onDismissSuccessMessage;
    public final Function0 onDismissCancelSupportConfirmationDialog;
    public final Function0 onConfirmCancelSupportConfirmationDialog;
    public final Function0 onConfirmChangeDestinationClick;
    public final Function0 onRejectChangeDestinationDialog;
    public final Function0 onDismissChangeDestinationDialog;
    public final Function0 onConfirmOptionChangedDialog;
    public final Function0 onConfirmEndRideButtonDialog;
    public final Function0 onRejectEndRideButtonDialog;
    public final Function0 onDismissEndRideButtonDialog;
    public final Function0 onDismissPassengerMessageDialog;
    public final Function0 onDismissCancelReasonConfirmation;
    public final Function0 onConfirmCancelReasonConfirmation;
    /**
     * The only primitive among the arguments, so invoke has nothing to null-check for it. It is
     * the 41st argument, between the cancel-reason callbacks and the navigation callbacks.
     */
    public final boolean isEnabled;
    /**
     * The navigation callbacks follow isEnabled. Adding an argument earlier in the list shifts the
     * position of these and of every later argument, and with them their slots in the flag words.
     */
    public final Function0 onOriginNavigationClicks;
    public final Function0 onDestinationNavigationClicks;
    public final Function0 onDismissNavigationModal;
    public final Function0 onCarboxClick;
    public final Function0 onDismissCarboxModal;
    public final Function0 onDestinationCallClick;
    public final Function0 onVendorApprovalOnDismissal;
    public final Function0 onWaitVendorApprovalMessageDismissal;
    /**
     * Last of the fifty captured arguments; the composer follows it directly in the call.
     */
    public final Function0 onVendorApprovalConfirmed;
    /**
     * Five changed words, stored as received. Compose packs a force bit plus three bits per
     * argument, ten arguments per word, so five words cover the fifty arguments. Example:
     * isEnabled, the 41st argument (index 40), falls in the first slot of changedFlags4. The words
     * only make sense for a caller built against this exact parameter list.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;
    /**
     * Default words hold one bit per argument, 31 per int, so fifty arguments need two words.
     * isEnabled at index 40 maps to bit 9 of defaultFlags1. Unlike the changed words, these are
     * replayed untouched.
     */
    public final int defaultFlags;
    public final int defaultFlags1;

    /**
     * Parameters come in call order, with modifier before uiState, even though the fields declare
     * uiState first. Nothing is validated here, so a null callback only surfaces when invoke runs,
     * possibly long after construction.
     */
    public InRideScreenComposable(Modifier modifier, InRideUiState uiState, Function0 onMyLocationClick, Function0 onPrimaryButtonClicks, Function0 onRouteClicks, Function0 receiptRefreshClicks, Function0 cancelButtonClick, Function0 onChatClick, Function1 onOrderDetailsClick, Function0 onPreviewMessageCloseButtonClicks, Function0 onMissedCallDismissButtonClicks, Function0 onEndOfRideClicks, Function0 onPriceReviewDialogButtonClick, Function0 onSupportClicks, Function1 onPriceReviewItemSelected, Function0 onCallSupportInitialDialogClicks, Function1 onCallButtonClick, Function0 onDismissCancelRideModal, Function1 onConfirmCancelRideModal, Function1 onChangeSizeBottomSheet, Function0 onAddressesClick, Function0 onDismissSupportInitialModal, Function0 onDismissPriceReviewModal, Function0 onDismissNotifyPassengerDialog, Function0 onConfirmNotifyPassengerDialog, Function0 onConfirmPriceReviewRequestConfirmDialog, Function0 onDismissPriceReviewRequestConfirmDialog, Function0 onDismissSuccessMessage, Function0 onDismissCancelSupportConfirmationDialog, Function0 onConfirmCancelSupportConfirmationDialog, Function0 onConfirmChangeDestinationClick, Function0 onRejectChangeDestinationDialog, Function0 onDismissChangeDestinationDialog, Function0 onConfirmOptionChangedDialog, Function0 onConfirmEndRideButtonDialog, Function0 onRejectEndRideButtonDialog, Function0 onDismissEndRideButtonDialog, Function0 onDismissPassengerMessageDialog, Function0 onDismissCancelReasonConfirmation, Function0 onConfirmCancelReasonConfirmation, boolean enabled, Function0 onOriginNavigationClicks, Function0 onDestinationNavigationClicks, Function0 onDismissNavigationModal, Function0 onCarboxClick, Function0 onDismissCarboxModal, Function0 onDestinationCallClick, Function0 onVendorApprovalOnDismissal, Function0 onWaitVendorApprovalMessageDismissal, Function0 onVendorApprovalConfirmed, int changed, int changed1, int changed2, int changed3, int changed4, int defaults, int defaults1) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.onMyLocationClick = onMyLocationClick;
        this.onPrimaryButtonClicks = onPrimaryButtonClicks;
        this.onRouteClicks = onRouteClicks;
        this.receiptRefreshClicks = receiptRefreshClicks;
        this.cancelButtonClick = cancelButtonClick;
        this.onChatClick = onChatClick;
        this.onOrderDetailsClick = onOrderDetailsClick;
        this.onPreviewMessageCloseButtonClicks = onPreviewMessageCloseButtonClicks;
        this.onMissedCallDismissButtonClicks = onMissedCallDismissButtonClicks;
        this.onEndOfRideClicks = onEndOfRideClicks;
        this.onPriceReviewDialogButtonClick = onPriceReviewDialogButtonClick;
        this.onSupportClicks = onSupportClicks;
        this.onPriceReviewItemSelected = onPriceReviewItemSelected;
        this.onCallSupportInitialDialogClicks = onCallSupportInitialDialogClicks;
        this.onCallButtonClick = onCallButtonClick;
        this.onDismissCancelRideModal = onDismissCancelRideModal;
        this.onConfirmCancelRideModal = onConfirmCancelRideModal;
        this.onChangeSizeBottomSheet = onChangeSizeBottomSheet;
        this.onAddressesClick = onAddressesClick;
        this.onDismissSupportInitialModal = onDismissSupportInitialModal;
        this.onDismissPriceReviewModal = onDismissPriceReviewModal;
        this.onDismissNotifyPassengerDialog = onDismissNotifyPassengerDialog;
        this.onConfirmNotifyPassengerDialog = onConfirmNotifyPassengerDialog;
        this.onConfirmPriceReviewRequestConfirmDialog = onConfirmPriceReviewRequestConfirmDialog;
        this.onDismissPriceReviewRequestConfirmDialog = onDismissPriceReviewRequestConfirmDialog;
        this.onDismissSuccessMessage = onDismissSuccessMessage;
        this.onDismissCancelSupportConfirmationDialog = onDismissCancelSupportConfirmationDialog;
        this.onConfirmCancelSupportConfirmationDialog = onConfirmCancelSupportConfirmationDialog;
        this.onConfirmChangeDestinationClick = onConfirmChangeDestinationClick;
        this.onRejectChangeDestinationDialog = onRejectChangeDestinationDialog;
        this.onDismissChangeDestinationDialog = onDismissChangeDestinationDialog;
        this.onConfirmOptionChangedDialog = onConfirmOptionChangedDialog;
        this.onConfirmEndRideButtonDialog = onConfirmEndRideButtonDialog;
        this.onRejectEndRideButtonDialog = onRejectEndRideButtonDialog;
        this.onDismissEndRideButtonDialog = onDismissEndRideButtonDialog;
        this.onDismissPassengerMessageDialog = onDismissPassengerMessageDialog;
        this.onDismissCancelReasonConfirmation = onDismissCancelReasonConfirmation;
        this.onConfirmCancelReasonConfirmation = onConfirmCancelReasonConfirmation;
        this.isEnabled = enabled;
        this.onOriginNavigationClicks = onOriginNavigationClicks;
        this.onDestinationNavigationClicks = onDestinationNavigationClicks;
        this.onDismissNavigationModal = onDismissNavigationModal;
        this.onCarboxClick = onCarboxClick;
        this.onDismissCarboxModal = onDismissCarboxModal;
        this.onDestinationCallClick = onDestinationCallClick;
        this.onVendorApprovalOnDismissal = onVendorApprovalOnDismissal;
        this.onWaitVendorApprovalMessageDismissal = onWaitVendorApprovalMessageDismissal;
        this.onVendorApprovalConfirmed = onVendorApprovalConfirmed;
        this.changedFlags = changed;
        this.changedFlags1 = changed1;
        this.changedFlags2 = changed2;
        this.changedFlags3 = changed3;
        this.changedFlags4 = changed4;
        this.defaultFlags = defaults;
        this.defaultFlags1 = defaults1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast is unchecked, so passing anything other than a Composer throws
        // ClassCastException before any null check.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        InRideUiState uiState = this.uiState;
        // Intrinsics.checkNotNullParameter throws NullPointerException naming the parameter, here
        // $uiState. These checks run before InRideScreenUnit, so a null stops the replay before
        // any composition work begins.
        Intrinsics.checkNotNullParameter(uiState, "$uiState");
        // Each callback is copied to a local and checked in argument order, so when several are
        // null, the one earliest in the call is the one reported.
        Function0 onMyLocationClick = this.onMyLocationClick;
        Intrinsics.checkNotNullParameter(onMyLocationClick, "$onMyLocationClick");
        Function0 onPrimaryButtonClicks = this.onPrimaryButtonClicks;
        Intrinsics.checkNotNullParameter(onPrimaryButtonClicks, "$onPrimaryButtonClicks");
        Function0 onRouteClicks = this.onRouteClicks;
        Intrinsics.checkNotNullParameter(onRouteClicks, "$onRouteClicks");
        Function0 receiptRefreshClicks = this.receiptRefreshClicks;
        Intrinsics.checkNotNullParameter(receiptRefreshClicks, "$receiptRefreshClicks");
        Function0 cancelButtonClick = this.cancelButtonClick;
        Intrinsics.checkNotNullParameter(cancelButtonClick, "$cancelButtonClick");
        Function0 onChatClick = this.onChatClick;
        Intrinsics.checkNotNullParameter(onChatClick, "$onChatClick");
        Function1 onOrderDetailsClick = this.onOrderDetailsClick;
        Intrinsics.checkNotNullParameter(onOrderDetailsClick, "$onOrderDetailsClick");
        Function0 onPreviewMessageCloseButtonClicks = this.onPreviewMessageCloseButtonClicks;
        Intrinsics.checkNotNullParameter(onPreviewMessageCloseButtonClicks, "$onPreviewMessageCloseButtonClicks");
        Function0 onMissedCallDismissButtonClicks = this.onMissedCallDismissButtonClicks;
        Intrinsics.checkNotNullParameter(onMissedCallDismissButtonClicks, "$onMissedCallDismissButtonClicks");
        Function0 onEndOfRideClicks = this.onEndOfRideClicks;
        Intrinsics.checkNotNullParameter(onEndOfRideClicks, "$onEndOfRideClicks");
        Function0 onPriceReviewDialogButtonClick = this.onPriceReviewDialogButtonClick;
        Intrinsics.checkNotNullParameter(onPriceReviewDialogButtonClick, "$onPriceReviewDialogButtonClick");
        Function0 onSupportClicks = this.onSupportClicks;
        Intrinsics.checkNotNullParameter(onSupportClicks, "$onSupportClicks");
        Function1 onPriceReviewItemSelected = this.onPriceReviewItemSelected;
        Intrinsics.checkNotNullParameter(onPriceReviewItemSelected, "$onPriceReviewItemSelected");
        Function0 onCallSupportInitialDialogClicks = this.onCallSupportInitialDialogClicks;
        Intrinsics.checkNotNullParameter(onCallSupportInitialDialogClicks, "$onCallSupportInitialDialogClicks");
        Function1 onCallButtonClick = this.onCallButtonClick;
        Intrinsics.checkNotNullParameter(onCallButtonClick, "$onCallButtonClick");
        Function0 onDismissCancelRideModal = this.onDismissCancelRideModal;
        Intrinsics.checkNotNullParameter(onDismissCancelRideModal, "$onDismissCancelRideModal");
        Function1 onConfirmCancelRideModal = this.onConfirmCancelRideModal;
        Intrinsics.checkNotNullParameter(onConfirmCancelRideModal, "$onConfirmCancelRideModal");
        Function1 onChangeSizeBottomSheet = this.onChangeSizeBottomSheet;
        Intrinsics.checkNotNullParameter(onChangeSizeBottomSheet, "$onChangeSizeBottomSheet");
        Function0 onAddressesClick = this.onAddressesClick;
        Intrinsics.checkNotNullParameter(onAddressesClick, "$onAddressesClick");
        Function0 onDismissSupportInitialModal = this.onDismissSupportInitialModal;
        Intrinsics.checkNotNullParameter(onDismissSupportInitialModal, "$onDismissSupportInitialModal");
        Function0 onDismissPriceReviewModal = this.onDismissPriceReviewModal;
        Intrinsics.checkNotNullParameter(onDismissPriceReviewModal, "$onDismissPriceReviewModal");
        Function0 onDismissNotifyPassengerDialog = this.onDismissNotifyPassengerDialog;
        Intrinsics.checkNotNullParameter(onDismissNotifyPassengerDialog, "$onDismissNotifyPassengerDialog");
        Function0 onConfirmNotifyPassengerDialog = this.onConfirmNotifyPassengerDialog;
        Intrinsics.checkNotNullParameter(onConfirmNotifyPassengerDialog, "$onConfirmNotifyPassengerDialog");
        Function0 onConfirmPriceReviewRequestConfirmDialog = this.onConfirmPriceReviewRequestConfirmDialog;
        Intrinsics.checkNotNullParameter(onConfirmPriceReviewRequestConfirmDialog, "$onConfirmPriceReviewRequestConfirmDialog");
        Function0 onDismissPriceReviewRequestConfirmDialog = this.onDismissPriceReviewRequestConfirmDialog;
        Intrinsics.checkNotNullParameter(onDismissPriceReviewRequestConfirmDialog, "$onDismissPriceReviewRequestConfirmDialog");
        Function0 onDismissSuccessMessage = this.onDismissSuccessMessage;
        Intrinsics.checkNotNullParameter(onDismissSuccessMessage, "$onDismissSuccessMessage");
        Function0 onDismissCancelSupportConfirmationDialog = this.onDismissCancelSupportConfirmationDialog;
        Intrinsics.checkNotNullParameter(onDismissCancelSupportConfirmationDialog, "$onDismissCancelSupportConfirmationDialog");
        Function0 onConfirmCancelSupportConfirmationDialog = this.onConfirmCancelSupportConfirmationDialog;
        Intrinsics.checkNotNullParameter(onConfirmCancelSupportConfirmationDialog, "$onConfirmCancelSupportConfirmationDialog");
        Function0 onConfirmChangeDestinationClick = this.onConfirmChangeDestinationClick;
        Intrinsics.checkNotNullParameter(onConfirmChangeDestinationClick, "$onConfirmChangeDestinationClick");
        Function0 onRejectChangeDestinationDialog = this.onRejectChangeDestinationDialog;
        Intrinsics.checkNotNullParameter(onRejectChangeDestinationDialog, "$onRejectChangeDestinationDialog");
        Function0 onDismissChangeDestinationDialog = this.onDismissChangeDestinationDialog;
        Intrinsics.checkNotNullParameter(onDismissChangeDestinationDialog, "$onDismissChangeDestinationDialog");
        Function0 onConfirmOptionChangedDialog = this.onConfirmOptionChangedDialog;
        Intrinsics.checkNotNullParameter(onConfirmOptionChangedDialog, "$onConfirmOptionChangedDialog");
        Function0 onConfirmEndRideButtonDialog = this.onConfirmEndRideButtonDialog;
        Intrinsics.checkNotNullParameter(onConfirmEndRideButtonDialog, "$onConfirmEndRideButtonDialog");
        Function0 onRejectEndRideButtonDialog = this.onRejectEndRideButtonDialog;
        Intrinsics.checkNotNullParameter(onRejectEndRideButtonDialog, "$onRejectEndRideButtonDialog");
        Function0 onDismissEndRideButtonDialog = this.onDismissEndRideButtonDialog;
        Intrinsics.checkNotNullParameter(onDismissEndRideButtonDialog, "$onDismissEndRideButtonDialog");
        Function0 onDismissPassengerMessageDialog = this.onDismissPassengerMessageDialog;
        Intrinsics.checkNotNullParameter(onDismissPassengerMessageDialog, "$onDismissPassengerMessageDialog");
        Function0 onDismissCancelReasonConfirmation = this.onDismissCancelReasonConfirmation;
        Intrinsics.checkNotNullParameter(onDismissCancelReasonConfirmation, "$onDismissCancelReasonConfirmation");
        Function0 onConfirmCancelReasonConfirmation = this.onConfirmCancelReasonConfirmation;
        Intrinsics.checkNotNullParameter(onConfirmCancelReasonConfirmation, "$onConfirmCancelReasonConfirmation");
        Function0 onOriginNavigationClicks = this.onOriginNavigationClicks;
        Intrinsics.checkNotNullParameter(onOriginNavigationClicks, "$onOriginNavigationClicks");
        Function0 onDestinationNavigationClicks = this.onDestinationNavigationClicks;
        Intrinsics.checkNotNullParameter(onDestinationNavigationClicks, "$onDestinationNavigationClicks");
        Function0 onDismissNavigationModal = this.onDismissNavigationModal;
        Intrinsics.checkNotNullParameter(onDismissNavigationModal, "$onDismissNavigationModal");
        Function0 onCarboxClick = this.onCarboxClick;
        Intrinsics.checkNotNullParameter(onCarboxClick, "$onCarboxClick");
        Function0 onDismissCarboxModal = this.onDismissCarboxModal;
        Intrinsics.checkNotNullParameter(onDismissCarboxModal, "$onDismissCarboxModal");
        Function0 onDestinationCallClick = this.onDestinationCallClick;
        Intrinsics.checkNotNullParameter(onDestinationCallClick, "$onDestinationCallClick");
        Function0 onVendorApprovalOnDismissal = this.onVendorApprovalOnDismissal;
        Intrinsics.checkNotNullParameter(onVendorApprovalOnDismissal, "$onVendorApprovalOnDismissal");
        Function0 onWaitVendorApprovalMessageDismissal = this.onWaitVendorApprovalMessageDismissal;
        Intrinsics.checkNotNullParameter(onWaitVendorApprovalMessageDismissal, "$onWaitVendorApprovalMessageDismissal");
        Function0 onVendorApprovalConfirmed = this.onVendorApprovalConfirmed;
        Intrinsics.checkNotNullParameter(onVendorApprovalConfirmed, "$onVendorApprovalConfirmed");
        // OR-ing 1 into the first changed word sets the force bit, so the replay runs instead of
        // skipping; for example, 0b110 becomes 0b111. updateChangedFlags then adjusts each of the
        // five changed words for reuse after the recorded call, while both default words pass
        // through as stored. The composer is placed directly after onVendorApprovalConfirmed and
        // before the flag words.
        InRideScreenUnitKtKt.InRideScreenUnit(this.modifier, uiState, onMyLocationClick, onPrimaryButtonClicks, onRouteClicks, receiptRefreshClicks, cancelButtonClick, onChatClick, onOrderDetailsClick, onPreviewMessageCloseButtonClicks, onMissedCallDismissButtonClicks, onEndOfRideClicks, onPriceReviewDialogButtonClick, onSupportClicks, onPriceReviewItemSelected, onCallSupportInitialDialogClicks, onCallButtonClick, onDismissCancelRideModal, onConfirmCancelRideModal, onChangeSizeBottomSheet, onAddressesClick, onDismissSupportInitialModal, onDismissPriceReviewModal, onDismissNotifyPassengerDialog, onConfirmNotifyPassengerDialog, onConfirmPriceReviewRequestConfirmDialog, onDismissPriceReviewRequestConfirmDialog, onDismissSuccessMessage, onDismissCancelSupportConfirmationDialog, onConfirmCancelSupportConfirmationDialog, onConfirmChangeDestinationClick, onRejectChangeDestinationDialog, onDismissChangeDestinationDialog, onConfirmOptionChangedDialog, onConfirmEndRideButtonDialog, onRejectEndRideButtonDialog, onDismissEndRideButtonDialog, onDismissPassengerMessageDialog, onDismissCancelReasonConfirmation, onConfirmCancelReasonConfirmation, this.isEnabled, onOriginNavigationClicks, onDestinationNavigationClicks, onDismissNavigationModal, onCarboxClick, onDismissCarboxModal, onDestinationCallClick, onVendorApprovalOnDismissal, onWaitVendorApprovalMessageDismissal, onVendorApprovalConfirmed, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags4), this.defaultFlags, this.defaultFlags1);
        // Unit.INSTANCE meets the Function2 return contract; InRideScreenUnit's own result is not
        // passed back.
        return Unit.INSTANCE;
    }
}
