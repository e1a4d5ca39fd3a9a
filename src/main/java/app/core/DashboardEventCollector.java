/*
 * Receives home-screen events from a Kotlin flow and dispatches each one to the matching handler
 * on the dashboard interactor it was built with. Most events are singleton objects compared by
 * equality. Only MenuItemSelected and LocationRetrieved carry data; they are matched by type, and
 * their fields are passed to the handler. The chain is checked from top to bottom, the first match
 * wins, and every handled event completes with Unit. An event that matches no branch ends in
 * NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardEventCollector<T> implements FlowCollector {
    /**
     * The collector's only state; every branch forwards to a method on it.
     */
    public final DashboardInteractor owner;

    public DashboardEventCollector(DashboardInteractor dashboardInteractor) {
        this.owner = dashboardInteractor;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Untyped entry point from FlowCollector. The value is cast to HomeEvent, so a value of
        // another type fails with ClassCastException before any handler runs. A null value passes
        // the cast and then reaches the final throw.
        return emit((HomeEvent) value, continuation);
    }

    /**
     * Runs without suspending: the continuation is never used, and Unit is returned directly once
     * the handler call returns.
     */
    public final Object emit(HomeEvent homeEvent, Continuation<? super Unit> continuation) {
        // Intrinsics.areEqual compares against each singleton in a null-safe way. Because the
        // branches are tested in order, the first match wins and no later branch is checked.
        if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmOptionalLocationServiceOffDialog.INSTANCE)) {
            this.owner.onConfirmOptionalLocationServiceOffDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnSwitchAvailabilityClicked.INSTANCE)) {
            // Switch click events carry no on/off value, so the availability, pollution, traffic
            // and eco handlers are all called with no arguments.
            this.owner.handleEventOnSwitchAvailabilityClicked();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.FlagCleared.INSTANCE)) {
            // FlagCleared clears the flag through updateFlag(false) rather than a handleEvent method.
            this.owner.updateFlag(false);
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnPollutionSwitchClicked.INSTANCE)) {
            this.owner.handleEventOnPollutionSwitchClicked();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnTrafficSwitchClicked.INSTANCE)) {
            this.owner.handleEventOnTrafficSwitchClicked();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnEcoSwitchClicked.INSTANCE)) {
            this.owner.handleEventOnEcoSwitchClicked();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnIncentiveButtonClicked.INSTANCE)) {
            this.owner.handleEventOnIncentiveButtonClicked();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnLastOrdersButtonClicked.INSTANCE)) {
            this.owner.handleEventOnLastOrdersButtonClicked();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnSupportButtonClicked.INSTANCE)) {
            this.owner.handleEventOnSupportButtonClicked();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDriverInfoClicked.INSTANCE)) {
            this.owner.handleEventOnDriverInfoClicked();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnMyLocationButtonClicked.INSTANCE)) {
            this.owner.handleEventOnMyLocationButtonClicked();
        } else if (homeEvent instanceof HomeEvent.MenuItemSelected) {
            // MenuItemSelected carries data, so it is matched with instanceof rather than
            // equality, and its menu item id is the only argument forwarded.
            this.owner.handleEventMenuItemSelections(((HomeEvent.MenuItemSelected) homeEvent).getMenuItemId());
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.MessageClicked.INSTANCE)) {
            this.owner.handleEventMessageClicks();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.CreditClicked.INSTANCE)) {
            this.owner.handleEventCreditClicks();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmUpdateDialog.INSTANCE)) {
            // Dialog buttons arrive as one event per button, such as confirm and dismiss for the
            // update dialog, and each event maps one-to-one onto its own handler.
            this.owner.handleEventOnConfirmUpdateDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissUpdateDialog.INSTANCE)) {
            this.owner.handleEventOnDismissUpdateDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.ShowMapClicked.INSTANCE)) {
            this.owner.handleEventShowMapClicked();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmFakeLocationDialog.INSTANCE)) {
            this.owner.handleEventOnConfirmFakeLocationDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmUnavailabilityConfirmationDialog.INSTANCE)) {
            this.owner.handleEventOnConfirmUnavailabilityConfirmationDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnPositiveChangeLogsDialog.INSTANCE)) {
            this.owner.handleEventOnPositiveChangeLogsDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissChangeLogsDialog.INSTANCE)) {
            this.owner.handleEventOnDismissChangeLogsDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnPrimaryTermsDialog.INSTANCE)) {
            this.owner.handleEventOnPrimaryTermsDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnSecondaryTermsDialog.INSTANCE)) {
            this.owner.handleEventOnSecondaryTermsDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmLocationServiceOffDialog.INSTANCE)) {
            this.owner.handleEventOnConfirmLocationServiceOffDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmRequestBackgroundLocationPermissionDialog.INSTANCE)) {
            this.owner.handleEventOnConfirmRequestBackgroundLocationPermissionDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissRequestBackgroundLocationPermissionDialog.INSTANCE)) {
            this.owner.handleEventOnDismissRequestBackgroundLocationPermissionDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.PrimaryBatteryOptimizationDialog.INSTANCE)) {
            this.owner.handleEventPrimaryBatteryOptimizationDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.SecondaryBatteryOptimizationDialog.INSTANCE)) {
            this.owner.handleEventSecondaryBatteryOptimizationDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnConfirmSoundDisableDialog.INSTANCE)) {
            this.owner.handleEventOnConfirmSoundDisableDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnSecondarySoundDisableDialog.INSTANCE)) {
            this.owner.handleEventOnSecondarySoundDisableDialog();
        } else if (homeEvent instanceof HomeEvent.LocationRetrieved) {
            HomeEvent.LocationRetrieved locationRetrieved = (HomeEvent.LocationRetrieved) homeEvent;
            this.owner.handleEventOnLocationRetrieved(locationRetrieved.getLocation(), locationRetrieved.getForced());
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnMapStartedMoving.INSTANCE)) {
            // The next seven events go to handleState methods rather than handleEvent ones: map
            // movement, opening and closing the menu, two dialog dismissals, hiding the options
            // modal and a shown toast.
            this.owner.handleStateOnMapStartedMoving();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnMenuButtonClick.INSTANCE)) {
            this.owner.handleStateOnMenuButtonClick();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnCloseMenu.INSTANCE)) {
            this.owner.handleStateOnCloseMenu();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissOptionalLocationServiceOffDialog.INSTANCE)) {
            // The optional location-service-off dialog is split across the two groups: its confirm
            // event goes to the first branch of the chain, its dismiss event to this state
            // handler.
            this.owner.handleStateOnDismissOptionalLocationServiceOffDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissUnavailabilityConfirmationDialog.INSTANCE)) {
            this.owner.handleStateOnDismissUnavailabilityConfirmationDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.HideOptionsModal.INSTANCE)) {
            this.owner.handleStateForHideOptionsModal();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.ToastShown.INSTANCE)) {
            this.owner.handleStateShownToast();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnPositiveBanningDialog.INSTANCE)) {
            // The ban, deprioritize, information and terms-content events return to handleEvent
            // methods.
            this.owner.handleEventOnPositiveBanningDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissOfferDeprioritizeErrorDialog.INSTANCE)) {
            this.owner.handleEventOnDismissOfferDeprioritizeErrorDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissDeprioritizeModal.INSTANCE)) {
            this.owner.handleEventOnDismissDeprioritizeModal();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissOfferBannErrorModal.INSTANCE)) {
            this.owner.handleEventOnDismissOfferBannErrorModal();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissBannDialog.INSTANCE)) {
            this.owner.handleEventOnDismissBannDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissInformationDialog.INSTANCE)) {
            this.owner.handleEventOnDismissInformationDialog();
        } else if (Intrinsics.areEqual(homeEvent, HomeEvent.OnDismissTermsAndConditionContent.INSTANCE)) {
            this.owner.handleEventOnDismissTermsAndConditionContent();
        } else {
            // OnSettingOptionClick is tested last and explicitly, so an event that matches
            // nothing, null included, throws instead of being taken as a settings click.
            if (!Intrinsics.areEqual(homeEvent, HomeEvent.OnSettingOptionClick.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            this.owner.handleEventOnSettingOptionClick();
        }
        // Reached only after a handler has run; the throw path never returns a value.
        return Unit.INSTANCE;
    }
}
