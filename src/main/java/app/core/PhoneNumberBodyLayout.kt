/*
 * Lays out the phone-number entry area: a caption, a text field bound to uiState.phoneNumber, and
 * a hint line that turns into a red error when uiState.showPhoneNumberError is true. It is
 * declared on ColumnScope so the outer weight(1f) can claim the free height of the caller's
 * column. The input and clear callbacks go straight to the text field, so the caller owns the
 * phone number state.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.profile.R

@Suppress("MagicNumber")
@Composable
fun ColumnScope.EnterPhoneNumberBody(
    completePhoneNumber: (String) -> Unit,
    clearPhoneNumber: () -> Unit,
    uiState: EditPhoneNumberUiState
) {
    // The weight modifier is only available because of the ColumnScope receiver. Padding is
    // applied after the background, so the padded margin keeps the background colour.
    Column(
        modifier = Modifier
            .weight(1f)
            .background(MaterialTheme.colors.background)
            .fillMaxSize()
            .padding(dimensionResource(id = CommonR.dimen.margin_standard)),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = CommonR.dimen.margin_standard)))
        Text(
            text = stringResource(id = R.string.edit_user_information_edit_phone_number_insert_new_number),
            modifier =
                Modifier
                    .padding(
                        horizontal = dimensionResource(id = CommonR.dimen.padding_xsmall),
                        vertical = 0.dp
                    ),
            color = AppTheme.extraColors.gray08,
            fontSize = dimensionResource(id = CommonR.dimen.body_1_max_text_size).value.sp,
            style = MaterialTheme.typography.caption
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = CommonR.dimen.margin_standard)))
        // The arguments are passed by position, so their order must match the parameters of
        // PhoneNumberTextFieldView.
        PhoneNumberTextFieldView(
            completePhoneNumber,
            uiState.phoneNumber,
            clearPhoneNumber
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = CommonR.dimen.padding_xsmall)))
        // One text slot shows either the hint or the error message. Its colour on the lines below
        // is chosen by the same flag, so the text and colour always switch together.
        Text(
            text = stringResource(
                if (uiState.showPhoneNumberError) {
                    R.string.entered_number_is_wrong
                } else {
                    R.string.number_must_start_with_09
                }
            ),
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = CommonR.dimen.padding_xsmall),
                    vertical = 0.dp
                ),
            color = if (uiState.showPhoneNumberError) AppTheme.extraColors.red else AppTheme.extraColors.gray06,
            fontSize = dimensionResource(id = CommonR.dimen.font_size_medium).value.sp,
            style = MaterialTheme.typography.caption
        )
        // This weighted spacer fills any height left in the inner column, which keeps the caption,
        // field and hint pinned to the top.
        Spacer(modifier = Modifier.weight(1f))
    }
}
