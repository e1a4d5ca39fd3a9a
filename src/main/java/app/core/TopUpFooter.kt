/*
 * Renders the top-up screen's footer: a full-width gray divider followed by a full-width submit
 * button. methodType 1 picks the card submit label and any other value picks the bank label.
 * isEnabled, isLoading and onSubmitClick pass straight to the button.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR

@Composable
fun TopUpFooter(methodType: Int, isLoading: Boolean, isEnabled: Boolean, onSubmitClick: () -> Unit) {
    // Height is fixed before padding, so the vertical margin is taken from inside that height
    // rather than adding space around the divider.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.divider_height))
            .background(AppTheme.extraColors.gray03)
            .padding(vertical = dimensionResource(id = R.dimen.margin_standard))
    )

    // method type 1 is the snapp card top-up method
    val submitButtonText =
        if (methodType == 1) stringResource(id = FinancialR.string.top_up_snapp_card_method_submit_text)
        else stringResource(id = FinancialR.string.top_up_bank_method_submit_text)

    // Padding comes before height and clipping, so the margin surrounds the button while the small
    // fixed height and rounded corners apply to the button itself.
    VionaButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.margin_standard))
            .height(dimensionResource(id = R.dimen.button_height_small))
            .clipRounded(R.dimen.button_corner_radius_small),
        enabled = isEnabled,
        loading = isLoading,
        onClick = onSubmitClick,
        colors = AppTheme.components.button.primary(),
    ) {
        Text(text = submitButtonText)
    }
}
