/*
 * Defines the closed set of events the home screen can emit: taps on switches, buttons and menu
 * items, confirm and dismiss actions for its dialogs, and location updates. Because the hierarchy
 * is sealed, a when over HomeEvent can be exhaustive without an else branch. Adding a subtype
 * therefore makes every such exhaustive when fail to compile until it handles the new case.
 */
package app.core

import android.location.Location
import cab.snapp.driver.views.menu.MenuItemId

/**
 * Almost every subtype is an object with no data, so each is one shared instance and compares
 * equal only to itself. Only MenuItemSelected and LocationRetrieved carry values.
 */
sealed class HomeEvent {

    object OnConfirmOptionalLocationServiceOffDialog : HomeEvent()

    object FlagCleared : HomeEvent()

    object OnPollutionSwitchClicked : HomeEvent()

    object OnTrafficSwitchClicked : HomeEvent()

    object OnEcoSwitchClicked : HomeEvent()

    object OnIncentiveButtonClicked : HomeEvent()

    object OnLastOrdersButtonClicked : HomeEvent()

    object OnSupportButtonClicked : HomeEvent()

    object OnDriverInfoClicked : HomeEvent()

    object OnMyLocationButtonClicked : HomeEvent()

    /**
     * Carries the chosen menu entry. Its generated equals compares menuItemId, so two selections
     * of the same item produce equal events.
     */
    data class MenuItemSelected(val menuItemId: MenuItemId) : HomeEvent()

    object MessageClicked : HomeEvent()

    object CreditClicked : HomeEvent()

    object OnConfirmUpdateDialog : HomeEvent()

    object OnDismissUpdateDialog : HomeEvent()

    object ShowMapClicked : HomeEvent()

    object OnConfirmFakeLocationDialog : HomeEvent()

    object OnConfirmUnavailabilityConfirmationDialog : HomeEvent()

    object OnPositiveChangeLogsDialog : HomeEvent()

    object OnDismissChangeLogsDialog : HomeEvent()

    object OnPrimaryTermsDialog : HomeEvent()

    object OnSecondaryTermsDialog : HomeEvent()

    object OnConfirmLocationServiceOffDialog : HomeEvent()

    object OnConfirmRequestBackgroundLocationPermissionDialog : HomeEvent()

    object OnDismissRequestBackgroundLocationPermissionDialog : HomeEvent()

    object PrimaryBatteryOptimizationDialog : HomeEvent()

    object SecondaryBatteryOptimizationDialog : HomeEvent()

    object OnConfirmSoundDisableDialog : HomeEvent()

    object OnSecondarySoundDisableDialog : HomeEvent()

    /**
     * Carries a location together with the forced flag. The generated equals compares both
     * properties, so the same location with a different forced value gives a different event.
     */
    data class LocationRetrieved(val location: Location, val forced: Boolean) : HomeEvent()

    object OnMapStartedMoving : HomeEvent()

    object OnMenuButtonClick : HomeEvent()

    object OnCloseMenu : HomeEvent()

    object OnDismissOptionalLocationServiceOffDialog : HomeEvent()

    object OnDismissUnavailabilityConfirmationDialog : HomeEvent()

    object HideOptionsModal : HomeEvent()

    object ToastShown : HomeEvent()

    object OnPositiveBanningDialog : HomeEvent()

    object OnDismissOfferDeprioritizeErrorDialog : HomeEvent()

    object OnDismissDeprioritizeModal : HomeEvent()

    object OnDismissOfferBannErrorModal : HomeEvent()

    object OnDismissBannDialog : HomeEvent()

    object OnDismissInformationDialog : HomeEvent()

    object OnDismissTermsAndConditionContent : HomeEvent()

    object OnSettingOptionClick : HomeEvent()

    /** The footer's availability switch: go online, or ask to confirm going offline. */
    object OnSwitchAvailabilityClicked : HomeEvent()
}
