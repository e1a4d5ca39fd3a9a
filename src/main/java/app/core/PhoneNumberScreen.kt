/*
 * Assembles the full edit-phone-number screen: a scrollable column holding the entry body, a
 * divider and a submit button that calls sendOTPCode. The button's enabled state and background
 * colour both come from whether uiState.phoneNumber is null or empty. The loading spinner follows
 * showLoadingSubmitButton. Every visual change therefore comes from a new uiState passed in by the
 * caller.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cab.snapp.driver.common.R
import cab.snapp.driver.profile.R as ProfileR

@Suppress("LongMethod", "MagicNumber")
@Composable
fun EditPhoneNumberScreen(
    uiState: EditPhoneNumberUiState,
    completePhoneNumber: (String) -> Unit,
    clearPhoneNumber: () -> Unit,
    sendOTPCode: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // The body is called with this Column as its ColumnScope receiver, which is what lets its
        // weight modifiers apply here.
        EnterPhoneNumberBody(completePhoneNumber, clearPhoneNumber, uiState)

        Divider(
            color = AppTheme.extraColors.gray03,
            thickness = dimensionResource(id = R.dimen.divider_height)
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))

        VionaButton(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.margin_standard), vertical = 0.dp)
                .height(dimensionResource(id = R.dimen.button_height)),
            enabled = !uiState.phoneNumber.isNullOrEmpty(),
            onClick = sendOTPCode,
            loading = uiState.showLoadingSubmitButton,
            colors = ButtonDefaults.buttonColors(
                backgroundColor =
                    if (!uiState.phoneNumber.isNullOrEmpty()) MaterialTheme.colors.primary
                    else AppTheme.extraColors.gray05
            )
        ) { Text(text = stringResource(id = ProfileR.string.submit), style = MaterialTheme.typography.h4) }
        addSpacer(modifier = Modifier, dimensionResource(id = R.dimen.margin_standard))
    }
}
