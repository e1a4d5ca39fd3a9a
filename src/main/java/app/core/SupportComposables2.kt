/*
 * Holds one composable lambda that draws a call-to-support row. The row is a call icon followed by
 * a label whose text size is bounded by a minimum and maximum. Both icon and label take the
 * theme's primary colour.
 */
package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.support.R

object SupportComposables2 {
    internal var lambda1: @Composable () -> Unit = @Composable {
        // Vertical centring lines the icon up with the label, whatever height the label ends up
        // with.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is padded on both sides and the label only at its end. This gives one
            // medium gap at the row start, one between icon and label, and one at the row end.
            Icon(
                painter = painterResource(cab.snapp.driver.support.R.drawable.ic_call_green),
                contentDescription = stringResource(R.string.call_icon),
                modifier = Modifier.padding(
                    horizontal = dimensionResource(cab.snapp.driver.support.R.dimen.padding_medium),
                ),
                tint = MaterialTheme.colors.primary,
            )

            // The size bounds come from the headline-3 min and max dimension resources, converted
            // with textSp. The caption style is passed alongside them.
            AutoResizeText(
                stringResource(R.string.in_app_support_call_to_support),
                modifier = Modifier.padding(
                    end = dimensionResource(cab.snapp.driver.support.R.dimen.padding_medium)
                ),
                color = MaterialTheme.colors.primary,
                textSizeRange = TextSizeRange(
                    min = dimensionResource(id = cab.snapp.driver.common.R.dimen.headline_3_min_text_size).textSp,
                    max = dimensionResource(id = cab.snapp.driver.common.R.dimen.headline_3_max_text_size).textSp,
                ),
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
