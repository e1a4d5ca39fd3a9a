/*
 * Renders one row with the formatted second price at one edge and the currency label at the other,
 * both centred vertically.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.ride.R

/**
 * The offer's second price (offer.secondPrice) with the currency label; nothing is drawn when the
 * offer has none.
 */
@Composable
fun ExpirePriceOfferPrice(modifier: Modifier = Modifier, offer: OfferEntity) {
    // The elvis return leaves the composable before the Row is emitted, so a null secondPrice
    // leaves no empty row taking space.
    val secondPrice = offer.secondPrice ?: return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The price is converted to Double before formatDouble and drawn in the theme's inverse
        // extra colour, while the label stays gray.
        Text(text = secondPrice.toDouble().formatDouble(), style = MaterialTheme.typography.h6, color = AppTheme.extraColors.inverse)
        Text(text = stringResource(id = R.string.driver_info_currency), style = MaterialTheme.typography.caption.copy(color = Color.Gray))
    }
}
