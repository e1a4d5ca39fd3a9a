package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Routes each HomeEvent from the flow to its handler on DashboardInteractor. Every handler runs
 * synchronously inside emit.
 */
public final class DashboardEventCollector<T> implements FlowCollector {
    public final DashboardInteractor owner;

    public DashboardEventCollector(DashboardInteractor dashboardInteractor) {
        this.owner = dashboardInteractor;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Bridges the untyped FlowCollector. A non-HomeEvent value throws ClassCastException. A
        // null value passes the cast, matches no branch, and ends at NoWhenBranchMatchedException.
        return emit((HomeEvent) value, continuation);
    }

    public final Object emit(HomeEvent homeEvent, Continuation<? super Unit> continuation) {
        // Object events are matched with Intrinsics.areEqual, which tolerates null, and each one
        // maps to exactly one handler.
        if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmOptionalLocationServiceOffDialog.INSTANCE)) {
            DashboardInteractor._access$onConfirmOptionalLocationServiceOffDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.FlagCleared.INSTANCE)) {
            // FlagCleared is the only event that calls a public member directly: it calls
            // updateFlag(false) instead of a synthetic accessor.
            DashboardInteractor.Companion companion = DashboardInteractor.Companion;
            this.owner.updateFlag(false);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnPollutionSwitchClicked.INSTANCE)) {
            DashboardInteractor._access$handleEventOnPollutionSwitchClicked(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnTrafficSwitchClicked.INSTANCE)) {
            DashboardInteractor._access$handleEventOnTrafficSwitchClicked(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnEcoSwitchClicked.INSTANCE)) {
            DashboardInteractor._access$handleEventOnEcoSwitchClicked(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnIncentiveButtonClicked.INSTANCE)) {
            DashboardInteractor._access$handleEventOnIncentiveButtonClicked(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnLastOrdersButtonClicked.INSTANCE)) {
            DashboardInteractor._access$handleEventOnLastOrdersButtonClicked(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnSupportButtonClicked.INSTANCE)) {
            DashboardInteractor._access$handleEventOnSupportButtonClicked(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDriverInfoClicked.INSTANCE)) {
            DashboardInteractor._access$handleEventOnDriverInfoClicked(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnMyLocationButtonClicked.INSTANCE)) {
            DashboardInteractor._access$handleEventOnMyLocationButtonClicked(this.owner);
        } else if (homeEvent instanceof HomeEvent.MenuItemSelected) {
            DashboardInteractor._access$handleEventMenuItemSelections(this.owner, ((HomeEvent.MenuItemSelected) homeEvent).getMenuItemId());
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.MessageClicked.INSTANCE)) {
            DashboardInteractor._access$handleEventMessageClicks(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.CreditClicked.INSTANCE)) {
            DashboardInteractor._access$handleEventCreditClicks(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmUpdateDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnConfirmUpdateDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissUpdateDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnDismissUpdateDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.ShowMapClicked.INSTANCE)) {
            DashboardInteractor._access$handleEventShowMapClicked(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmFakeLocationDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnConfirmFakeLocationDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmUnavailabilityConfirmationDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnConfirmUnavailabilityConfirmationDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnPositiveChangeLogsDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnPositiveChangeLogsDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissChangeLogsDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnDismissChangeLogsDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnPrimaryTermsDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnPrimaryTermsDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnSecondaryTermsDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnSecondaryTermsDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmLocationServiceOffDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnConfirmLocationServiceOffDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmRequestBackgroundLocationPermissionDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnConfirmRequestBackgroundLocationPermissionDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissRequestBackgroundLocationPermissionDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnDismissRequestBackgroundLocationPermissionDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.PrimaryBatteryOptimizationDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventPrimaryBatteryOptimizationDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.SecondaryBatteryOptimizationDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventSecondaryBatteryOptimizationDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmSoundDisableDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnConfirmSoundDisableDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnSecondarySoundDisableDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnSecondarySoundDisableDialog(this.owner);
        } else if (homeEvent instanceof HomeEvent.LocationRetrieved) {
            HomeEvent.LocationRetrieved locationRetrieved = (HomeEvent.LocationRetrieved) homeEvent;
            DashboardInteractor._access$handleEventOnLocationRetrieved(this.owner, locationRetrieved.getLocation(), locationRetrieved.getForced());
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnMapStartedMoving.INSTANCE)) {
            // Map movement, opening and closing the menu, two dialog dismissals, hiding the
            // options modal and the toast-shown acknowledgement go to handleState methods rather
            // than handleEvent methods.
            DashboardInteractor._access$handleStateOnMapStartedMoving(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnMenuButtonClick.INSTANCE)) {
            DashboardInteractor._access$handleStateOnMenuButtonClick(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnCloseMenu.INSTANCE)) {
            DashboardInteractor._access$handleStateOnCloseMenu(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissOptionalLocationServiceOffDialog.INSTANCE)) {
            DashboardInteractor._access$handleStateOnDismissOptionalLocationServiceOffDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissUnavailabilityConfirmationDialog.INSTANCE)) {
            DashboardInteractor._access$handleStateOnDismissUnavailabilityConfirmationDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.HideOptionsModal.INSTANCE)) {
            DashboardInteractor._access$handleStateForHideOptionsModal(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.ToastShown.INSTANCE)) {
            DashboardInteractor._access$handleStateShownToast(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnPositiveBanningDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnPositiveBanningDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissOfferDeprioritizeErrorDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnDismissOfferDeprioritizeErrorDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissDeprioritizeModal.INSTANCE)) {
            DashboardInteractor._access$handleEventOnDismissDeprioritizeModal(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissOfferBannErrorModal.INSTANCE)) {
            DashboardInteractor._access$handleEventOnDismissOfferBannErrorModal(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissBannDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnDismissBannDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissInformationDialog.INSTANCE)) {
            DashboardInteractor._access$handleEventOnDismissInformationDialog(this.owner);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissTermsAndConditionContent.INSTANCE)) {
            DashboardInteractor._access$handleEventOnDismissTermsAndConditionContent(this.owner);
        } else {
            // OnSettingOptionClick is the last accepted event. Any HomeEvent without a branch
            // above throws NoWhenBranchMatchedException out of emit and into the collecting flow,
            // so each new HomeEvent subtype needs its own branch here.
            if (!Intrinsics.areEqual(homeEvent, HomeEvent.OnSettingOptionClick.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            DashboardInteractor._access$handleEventOnSettingOptionClick(this.owner);
        }
        // continuation is never used, so emit always returns Unit and never suspends.
        return Unit.INSTANCE;
    }
}
