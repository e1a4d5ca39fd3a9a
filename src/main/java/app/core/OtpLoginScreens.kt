/*
 * Compose pieces of the OTP login screen, all drawn from one OtpUiState: a header row with the
 * back button, plus the code label during code entry, and a code entry column whose text, cells,
 * buttons and error line follow the state's flags. User input leaves only through the callbacks,
 * each carrying the typed code and the phone number, so these functions change no state
 * themselves. HideKeyboard is a plain helper, not a composable, and can be called from click
 * handlers.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.auth.R

/** Hides the soft keyboard and drops the focus of the field that opened it. */
fun HideKeyboard(focusManager: FocusManager, keyboardController: SoftwareKeyboardController?) {
    // keyboardController may be null where no soft keyboard controller is available; then only the
    // focus is cleared.
    keyboardController?.hide()
    focusManager.clearFocus()
}

/** Header of the OTP login screen: the back action (phone entry: leave; code entry: change number). */
@Composable
fun OtpTimerView(state: OtpUiState, onBackClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackClick) {
            // With a null contentDescription the icon has no spoken label of its own.
            Icon(
                painter = painterResource(cab.snapp.driver.common.R.drawable.ic_arrow_back_black_24),
                contentDescription = null,
            )
        }
        // The label appears only in the EnterCode state; in every other state the row holds just
        // the back button.
        if (state.otpState is OtpUiState.OtpState.EnterCode) {
            Text(text = stringResource(R.string.otp_label), style = MaterialTheme.typography.h4)
        }
    }
}

/**
 * Code entry of the OTP login: the server's caption, the code cells, the wrong-code message, and
 * the login, resend and change-number actions.
 */
@Composable
fun OtpViewEnterPin(
    state: OtpUiState,
    onLoginEvent: (LoginEvent) -> Unit,
    onOptChanged: (code: String, phoneNumber: String) -> Unit,
    onChangePhoneNumber: () -> Unit,
) {
    // A missing number becomes an empty string, so the login, resend and code callbacks always get
    // a String, e.g. "" before any number is stored.
    val phoneNumber = state.phoneNumber.orEmpty()
    val padding = dimensionResource(cab.snapp.driver.common.R.dimen.padding_standard)
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = padding),
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        (state.otpState as? OtpUiState.OtpState.EnterCode)?.text?.let {
            // The caption appears only when the state is EnterCode with non-null text; for any
            // other state the safe cast yields null and the caption is skipped.
            Text(text = it, style = MaterialTheme.typography.body1, modifier = Modifier.fillMaxWidth())
        }
        // The cells are disabled while a request is loading, and every edit reports the whole code
        // typed so far together with the phone number.
        OtpView(otpText = state.fillOTP, enabled = !state.loadingSnappButton) { onOptChanged(it, phoneNumber) }
        // The server's errorText takes precedence over the generic invalid-code text, and while
        // codeIsWrong is false neither is shown, even if errorText is set.
        if (state.codeIsWrong) {
            Text(
                text = state.errorText ?: stringResource(R.string.invalid_otp_text),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption,
            )
        }
        // Login needs enableLoginButton and no running request; the click sends the current
        // fillOTP as it stands, e.g. a partial "12" if the button is enabled at that point.
        Button(
            modifier = Modifier.fillMaxWidth(),
            enabled = state.enableLoginButton && !state.loadingSnappButton,
            onClick = { onLoginEvent(LoginEvent.LoginClick(phoneNumber, state.fillOTP)) },
        ) { Text(text = stringResource(R.string.login)) }
        // Resend depends only on loading, not on enableLoginButton, and sends just the phone
        // number.
        TextButton(enabled = !state.loadingSnappButton, onClick = { onLoginEvent(LoginEvent.ResendCodeClick(phoneNumber)) }) {
            Text(text = stringResource(R.string.resend_verification_code))
        }
        // Change number has no enabled condition, so it stays clickable even while a request is
        // loading.
        TextButton(onClick = onChangePhoneNumber) { Text(text = stringResource(R.string.edit_phone_number)) }
    }
}
