/*
 * Lays out an offer's gross price row. A bold label sits on one side and, on the other, the
 * offer's second price followed by a fixed gap and the currency label. A null second price is
 * treated as zero.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.ride.R.string

@Composable
public fun OfferDetailGrossPriceOffer(modifier: Modifier = Modifier, offer: OfferEntity) {
    // Recomputed only when secondPrice changes; for example, null becomes 0 and then 0.0, while
    // 1500 becomes 1500.0.
    val secondPrice = remember(offer.secondPrice) { (offer.secondPrice ?: 0).toDouble() }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(id = string.gross_price_ride),
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = if (secondPrice == 0.0) "0" else secondPrice.formatDouble(), style = MaterialTheme.typography.h4,
            )
            // An empty fixed-width Box acts as the spacer between the amount and the currency.
            Box(modifier = Modifier.width(dimensionResource(id = dimen.padding_medium)))
            Text(
                text = stringResource(id = string.driver_info_currency),
                color = AppTheme.extraColors.gray06,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
