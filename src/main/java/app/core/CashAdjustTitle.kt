/*
 * Shows a bold heading from the cash_payment string, with its margins, colour and h3 text style
 * all taken from resources.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.galdeto.cashadjustment.R

@Composable
fun CashAdjustTitle() {
    // The two padding calls stack. The first sets the standard horizontal margin, and the second
    // adds a standard margin on top and a medium one at the bottom.
    Text(
        modifier = Modifier.padding(
            horizontal = dimensionResource(
                id = R.dimen.margin_standard
            )
        ).padding(
            bottom = dimensionResource(
                id = R.dimen.margin_medium
            ),
            top = dimensionResource(id = R.dimen.margin_standard)
        ),
        text = stringResource(id = R.string.cash_payment),
        color = colorResource(R.color.gray08),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h3
    )
}
