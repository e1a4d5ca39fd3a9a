package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R

/*
 * The dashboard's simple dialogs. Each is a BalyModalDialog shown while its flag is true; the
 * buttons only call back, the interactor clears the flag. In BalyModalDialog the positive button
 * calls onIconClose and the negative one onDismiss.
 */

/** Asks the driver to confirm going offline. */
@Composable
fun UnavailabilityConfirmationDialog(showDialog: Boolean, onPositive: () -> Unit, onNegative: () -> Unit) {
    BalyModalDialog(
        visible = showDialog,
        title = stringResource(R.string.dashboard_unavailability_confirmation_title),
        message = stringResource(R.string.dashboard_unavailability_confirmation_desc),
        positiveButtonText = stringResource(R.string.dashboard_unavailability_confirmation_positive_action),
        negativeButtonText = stringResource(R.string.dashboard_unavailability_confirmation_negative_action),
        onIconClose = onPositive,
        onDismiss = onNegative,
    )
}

/** The location looks mocked: the driver must acknowledge it. */
@Composable
fun FakeLocationDialog(showDialog: Boolean, onPositive: () -> Unit) {
    BalyModalDialog(
        visible = showDialog,
        title = stringResource(R.string.fake_location_alert_title),
        message = stringResource(R.string.fake_location_alert_content),
        positiveButtonText = stringResource(R.string.fake_location_alert_action),
        onIconClose = onPositive,
    )
}

/** Shown when the deprioritize penalty could not be read. */
@Composable
fun OfferDeprioritizeErrorDialog(showDialog: Boolean, onDismiss: () -> Unit) {
    BalyModalDialog(
        visible = showDialog,
        title = stringResource(R.string.modal_deprioritize_error_title),
        message = stringResource(R.string.modal_deprioritize_error_description),
        positiveButtonText = stringResource(R.string.understood),
        onIconClose = onDismiss,
    )
}

/** Shown when the ban penalty could not be read. */
@Composable
fun OfferBannErrorModal(showDialog: Boolean, onDismiss: () -> Unit) {
    BalyModalDialog(
        visible = showDialog,
        title = stringResource(R.string.modal_bann_error_title),
        message = stringResource(R.string.modal_bann_error_description),
        positiveButtonText = stringResource(R.string.understood),
        onIconClose = onDismiss,
    )
}

/** Explains the acceptance penalty: how many offers may be rejected and how long a ban lasts. */
@Composable
fun InformationDialog(showDialog: Boolean, data: AcceptancePenaltyConfig, onDismiss: () -> Unit) {
    BalyModalDialog(
        visible = showDialog,
        title = stringResource(R.string.modal_information_title),
        message = stringResource(R.string.modal_information_description, data.penaltyThreshold ?: 0, data.banningDuration ?: 0),
        positiveButtonText = stringResource(R.string.got_it),
        onIconClose = onDismiss,
    )
}

/** Asks for the background location permission so offers keep coming with the app in background. */
@Composable
fun RequestBackgroundLocationPermissionDialog(showDialog: Boolean, onPositive: () -> Unit, onNegative: () -> Unit) {
    BalyModalDialog(
        visible = showDialog,
        title = stringResource(R.string.dashboard_improve_running_app_in_background),
        message = stringResource(R.string.dashboard_grant_permission_for_running_app_in_background_to_ensure_getting_ride_offers),
        positiveButtonText = stringResource(R.string.settings),
        negativeButtonText = stringResource(R.string.cancel),
        onIconClose = onPositive,
        onDismiss = onNegative,
    )
}

/** The app's sounds are off: offer to open the sound settings. */
@Composable
fun SoundDisableDialog(showDialog: Boolean = false, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    BalyModalDialog(
        visible = showDialog,
        title = stringResource(R.string.notifications_and_sounds),
        message = stringResource(R.string.settings_sound),
        positiveButtonText = stringResource(R.string.settings),
        negativeButtonText = stringResource(R.string.cancel),
        onIconClose = onPrimary,
        onDismiss = onSecondary,
    )
}

/** The driver is banned; [banningReason] replaces the default text when the server sent one. */
@Composable
fun BanningDialog(showDialog: Boolean, banningReason: String?, onPositive: () -> Unit) {
    BalyModalDialog(
        visible = showDialog,
        title = stringResource(R.string.banning_dialog_title),
        message = banningReason ?: stringResource(R.string.banning_dialog_default_desc),
        positiveButtonText = stringResource(R.string.banning_dialog_action),
        onIconClose = onPositive,
    )
}

/**
 * Location service is off while the driver is offline: turning it on is suggested, not required,
 * so the dialog can be dismissed.
 */
@Composable
fun OptionalLocationServiceOffDialog(showDialog: Boolean, onDismiss: () -> Unit, onPositive: () -> Unit) {
    BalyModalDialog(
        visible = showDialog,
        title = stringResource(R.string.location_service_off_alert_title),
        message = stringResource(R.string.location_service_off_alert_content),
        positiveButtonText = stringResource(R.string.location_service_off_alert_action),
        negativeButtonText = stringResource(R.string.cancel),
        onIconClose = onPositive,
        onDismiss = onDismiss,
    )
}

/** Location service is off: the driver must turn it on, so there is only the positive action. */
@Composable
fun LocationServiceOffDialog(showDialog: Boolean, onPositive: () -> Unit) {
    BalyModalDialog(
        visible = showDialog,
        title = stringResource(R.string.location_service_off_alert_title),
        message = stringResource(R.string.location_service_off_alert_content),
        positiveButtonText = stringResource(R.string.location_service_off_alert_action),
        onIconClose = onPositive,
    )
}
