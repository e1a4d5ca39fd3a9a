/*
 * Renders the verification-code step of a phone-number change: a prompt naming the target number,
 * a six-box OTP input and an optional invalid-code message. uiState supplies the number and the
 * wrong-code flag. Tapping the edit label requests ScreenState.Form, each accepted edit calls
 * clearOtpCode, and a complete code goes to confirmChangePhoneNumber. The typed code stays local
 * until it is complete.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.profile.R
import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState

@Composable
fun ColumnScope.EnterCodeBody(
    uiState: EditPhoneNumberUiState,
    clearOtpCode: () -> Unit,
    changeScreenState: (ScreenState) -> Unit,
    confirmChangePhoneNumber: (String) -> Unit,
) {
    // Kept with rememberSaveable so a partly typed code survives configuration changes; it starts
    // empty.
    var otpCode by rememberSaveable { mutableStateOf("") }
    val enterOtpSentToXPlaceholder = stringResource(id = R.string.enter_verification_code_sent_to_x_by_sms)
    val mobileNumberPlaceHolder = stringResource(id = R.string.edit_phone_number)
    // A null phone number is substituted as an empty string, so the prompt still formats.
    val formattedText = enterOtpSentToXPlaceholder.format(uiState.phoneNumber?.convertToArabicNumber() ?: "")
    // Offset of the edit label inside the prompt; indexOf gives -1 when the label text does not
    // occur, which makes the clickable range start before the first character.
    val start = formattedText.indexOf(mobileNumberPlaceHolder)
    // The clickable span runs from the label to the end of the prompt, e.g. a label at 30 in a
    // 45-character text lets offsets 30 through 45 switch the screen.
    val end = formattedText.length
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(
                horizontal = dimensionResource(CommonR.dimen.margin_standard),
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = CommonR.dimen.margin_standard)))

        VionaClickableText(
            message = formattedText,
            modifier = Modifier.padding(horizontal = dimensionResource(id = CommonR.dimen.padding_xsmall)),
            style = MaterialTheme.typography.h3.copy(color = AppTheme.extraColors.gray08, fontSize = dimensionResource(id = CommonR.dimen.body_1_max_text_size).value.sp),
            start = start,
            end = end,
            onClick = { offset ->
                if (offset in start..end) {
                    changeScreenState(ScreenState.Form)
                }
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = CommonR.dimen.margin_large)))
        OtpView(
            modifier = Modifier.fillMaxWidth(),
            otpText = otpCode,
            count = 6,
            onOtpTextChange = { value ->
                if (value.length <= 6) {
                    // Input longer than six characters is dropped; otherwise clearOtpCode runs
                    // before the new value is stored, on every edit including deletions.
                    clearOtpCode.invoke()
                    otpCode = value
                    // Submission fires whenever the length reaches six, so deleting and retyping
                    // the last digit submits again.
                    if (value.length == 6) {
                        confirmChangePhoneNumber(value)
                    }
                }
            }
        )

        if (uiState.showCodeIsWrong) {
            Spacer(modifier = Modifier.height(dimensionResource(id = CommonR.dimen.margin_standard)))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(align = Alignment.Center),
                text = stringResource(id = R.string.entered_code_is_invalid),
                style = MaterialTheme.typography.caption,
                color = AppTheme.extraColors.red,
                fontSize = dimensionResource(id = CommonR.dimen.caption_max_text_size).value.sp
            )
        }
    }
}
