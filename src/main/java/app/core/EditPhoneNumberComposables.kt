/*
 * Draws the edit-phone-number screen from an EditPhoneNumberUiState. One function picks the number
 * form or the code screen, one shows the three snackbars, one shows the error sheets, and the last
 * builds a sheet's body. Each reads flags from the state and sends user actions back through the
 * given callbacks, keeping no state of its own.
 */
@file:JvmName("PhoneNumberComposables")
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import cab.snapp.driver.profile.R
import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState
import cab.snapp.driver.common.R as CommonR

// Kotlin form of the edit-phone-number screen's composables (PhoneNumberComposables.java holds the
// compiler-lowered copy, which Kotlin callers cannot use).

/** Shows the number form or the code entry, following the state's current screen. */
@Composable
fun showEditPhoneNumberScreen(
    uiState: EditPhoneNumberUiState,
    completePhoneNumber: (String) -> Unit,
    clearPhoneNumber: () -> Unit,
    sendOTPCode: () -> Unit,
    confirmChangePhoneNumber: (String) -> Unit,
    resendOTPClick: () -> Unit,
    setOtpCode: () -> Unit,
    changeScreenState: (ScreenState) -> Unit,
) {
    // The number form gets the first three callbacks and the code screen gets the other four. A
    // screen state matching neither branch draws nothing.
    when (uiState.currentScreenState) {
        ScreenState.ENTER_PHONE_NUMBER -> EditPhoneNumberScreen(uiState, completePhoneNumber, clearPhoneNumber, sendOTPCode)
        ScreenState.ENTER_CODE -> EnterCodeScreen(uiState, confirmChangePhoneNumber, resendOTPClick, setOtpCode, changeScreenState)
    }
}

/** The error, too-many-requests and success snackbars; all share one dismiss callback. */
@Composable
fun showSnackbars(uiState: EditPhoneNumberUiState, onDismiss: () -> Unit) {
    // Each snackbar has its own flag, so several can be visible in one pass. Because all of them
    // report through the same onDismiss, the callback cannot tell which one was shown.
    SnackbarInApp(
        message = stringResource(R.string.error),
        snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
        isVisible = uiState.showErrorMessage,
        onShown = onDismiss,
    )
    SnackbarInApp(
        message = stringResource(R.string.send_otp_too_many_requests),
        snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
        isVisible = uiState.showSendOTPTooManyRequestError,
        onShown = onDismiss,
    )
    SnackbarInApp(
        message = stringResource(R.string.edit_phone_number_successful),
        snackbarStyle = SnackbarStyles.SuccessSnackbarStyle,
        isVisible = uiState.showChangePhoneNumberCompleteSuccessful,
        onShown = onDismiss,
    )
}

/** The too-many-requests and time-limit sheets; both can show in the same pass. */
@Composable
fun showErrorDialogs(uiState: EditPhoneNumberUiState, onDismiss: () -> Unit) {
    // Both sheets use the same title string and differ only in their message.
    if (uiState.showChangePhoneNumberTooManyRequestErrorDialog) {
        showPhoneNumberMessageSheet(
            stringResource(R.string.edit_user_information_edit_personal_info_edit_phone_number),
            stringResource(R.string.edit_phone_number_too_many_requests),
            onDismiss,
        )
    }
    // This flag is checked after the too-many-requests flag, so when both are set this sheet is
    // composed second.
    if (uiState.showTimeLimitationErrorDialog) {
        showPhoneNumberMessageSheet(
            stringResource(R.string.edit_user_information_edit_personal_info_edit_phone_number),
            stringResource(R.string.edit_personal_info_edit_phone_number_dialog_message_error),
            onDismiss,
        )
    }
}

/** A sheet with a title and a message between two standard margins. */
@Composable
fun showPhoneNumberMessageSheet(title: String, message: String, onDismiss: () -> Unit) {
    PhoneNumberButtonSheetDialog(title, onDismiss, {
        Spacer(Modifier.height(dimensionResource(CommonR.dimen.margin_standard)))
        // The font size is the numeric value of a dimension resource reused as sp. This explicit
        // size overrides the caption style's own size, so the text follows the resource.
        Text(
            text = message,
            fontSize = dimensionResource(CommonR.dimen.font_size_large).value.sp,
            style = MaterialTheme.typography.caption,
        )
        Spacer(Modifier.height(dimensionResource(CommonR.dimen.margin_standard)))
    }, true)
}
