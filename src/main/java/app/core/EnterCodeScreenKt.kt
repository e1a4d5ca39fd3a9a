/*
 * Renders the verification-code step of a phone number change as one scrolling column: the
 * code-entry body, a countdown or expiry line, a divider and a single action button. Every value
 * it shows is read from EditPhoneNumberUiState. User actions leave through the callback
 * parameters, most of them handed on to EnterCodeBody. While the timer runs, the button reads
 * submit and waits for a full code. After expiry it reads resend.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cab.snapp.driver.profile.R
import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState

/**
 * The screen keeps no state of its own, so a new uiState updates the timer text, colours and
 * button on recomposition.
 */
@Composable
fun EnterCodeScreen(
    uiState: EditPhoneNumberUiState,
    confirmChangePhoneNumber: (String) -> Unit,
    resendOTPClick: () -> Unit,
    setOtpCode: () -> Unit,
    changeScreenState: (ScreenState) -> Unit,
) {
    // verticalScroll lets the column scroll when its content is taller than the screen.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        // setOtpCode, changeScreenState and confirmChangePhoneNumber are only passed on to
        // EnterCodeBody; this function never calls them itself.
        EnterCodeBody(
            uiState,
            setOtpCode,
            changeScreenState,
            confirmChangePhoneNumber,
        )
        val timerText =
            if (uiState.timerIsRunning) {
                // A null timer puts an empty string into the placeholder instead of failing.
                String.format(stringResource(id = R.string.code_expires_in_x), uiState.timer?.convertToArabicNumber() ?: "")
            } else {
                stringResource(id = R.string.verification_code_expired)
            }
        Text(
            text = timerText,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center),
            color =
                if (uiState.timerIsRunning) {
                    // The colour follows the same timerIsRunning flag as the text: gray08 while
                    // counting, red once expired.
                    AppTheme.extraColors.gray08
                } else {
                    AppTheme.extraColors.red
                },
            fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.caption_max_text_size).value.sp,
            style = MaterialTheme.typography.caption,
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)))
        Divider(
            color = AppTheme.extraColors.gray03,
            thickness = dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_height),
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)))
        // While the timer runs, the button is enabled only when otpCode has exactly
        // OTP_COUNT_NUMBER characters. For example, "12345" (5 characters) or a null code leaves
        // it disabled. After expiry it is always enabled. The background uses the separate
        // showMessageExpire flag, so the colour and the enabled state can differ.
        VionaButton(
            modifier =
                Modifier
                    .padding(
                        horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard),
                        vertical = 0.dp,
                    )
                    .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.button_height)),
            enabled = if (uiState.timerIsRunning) uiState.otpCode?.length == OTP_COUNT_NUMBER else true,
            loading = uiState.showLoadingSubmitButton,
            onClick = { resendOTPClick.invoke() },
            colors =
                ButtonDefaults.buttonColors(
                    backgroundColor =
                        if (uiState.showMessageExpire || uiState.otpCode != null && uiState.otpCode?.length == OTP_COUNT_NUMBER) {
                            MaterialTheme.colors.primary
                        } else {
                            AppTheme.extraColors.gray05
                        },
                ),
            content = { Text(text = stringResource(id = if (uiState.timerIsRunning) R.string.submit else R.string.resend_verification_code), style = MaterialTheme.typography.h4) },
        )
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)),
        )
    }
}

/**
 * This is the exact code length the button checks compare against, so a longer code also counts as
 * incomplete.
 */
const val OTP_COUNT_NUMBER = 6
