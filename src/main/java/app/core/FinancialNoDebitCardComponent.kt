/*
 * Renders a full-width notice block with a description and one button, and passes taps back
 * through the caller's callback. A Column paints a yellow background with only its top corners
 * rounded, then stacks heading-style text above a gray button. The composable holds no state, so
 * its only output is the onSecondaryAddCardClick lambda.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.financial.R.string

@Composable
fun FinancialNoDebitCardComponent(onSecondaryAddCardClick: () -> Unit) {
    // Modifier order matters here. The first padding sits outside the background, so the top
    // margin stays uncoloured. The second padding sits inside it and insets the content on start,
    // top and end but not bottom; the space below comes from the button's own vertical padding.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = dimen.margin_xlarge))
                .background(
                    color = AppTheme.extraColors.yellow,
                    shape =
                        RoundedCornerShape(
                            topStart = dimensionResource(id = dimen.radius_medium),
                            topEnd = dimensionResource(id = dimen.radius_medium),
                        ),
                )
                .padding(
                    start = dimensionResource(id = dimen.padding_standard),
                    top = dimensionResource(id = dimen.padding_standard),
                    end = dimensionResource(id = dimen.padding_standard),
                ),
        verticalArrangement = Arrangement.Top,
    ) {
        // The text fills the full width, so long descriptions wrap inside the padded block instead
        // of sizing the column.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = string.financial_no_debit_desc),
            style = MaterialTheme.typography.h4,
        )

        // Only the background colour is overridden; content and disabled colours keep the
        // ButtonDefaults values taken from the current theme.
        val buttonColors =
            ButtonDefaults.buttonColors(
                backgroundColor = AppTheme.extraColors.gray02,
            )

        // The click lambda wraps the callback instead of passing it directly, so each tap calls
        // onSecondaryAddCardClick once with no arguments.
        Button(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = dimen.margin_standard),
                        bottom = dimensionResource(id = dimen.margin_standard),
                    ),
            shape = RoundedCornerShape(dimensionResource(id = dimen.button_corner_radius_small)),
            onClick = { onSecondaryAddCardClick() },
            colors = buttonColors,
            content = {
                Text(text = stringResource(id = string.financial_add_card))
            },
        )
    }
}
