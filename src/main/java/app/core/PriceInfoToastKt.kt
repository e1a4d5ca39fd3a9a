/*
 * Draws a one-row notice with an info icon and a text saying the net price is temporarily
 * disabled. The row fills the width and grows to the height of its content. The caller's modifier
 * is applied first and chained before the size modifiers.
 */
@file:JvmName("PriceInfoToastKt")
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R
import cab.snapp.driver.ride.R as RideR

@Composable
fun PriceInfoToast(modifier: Modifier = Modifier) {
    // Top alignment keeps the icon level with the first line when the text wraps to several lines.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // Width and height use the same standard icon dimension, so the icon is square. The string
        // resource gives screen readers a label for it.
        Image(
            painter = painterResource(RideR.drawable.ic_gross_info_toast_blue),
            contentDescription = stringResource(RideR.string.info_price_toast),
            modifier = Modifier
                .width(dimensionResource(R.dimen.icon_size_standard))
                .height(dimensionResource(R.dimen.icon_size_standard))
        )
        Text(
            text = stringResource(RideR.string.net_price_temporary_disabled),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            style = MaterialTheme.typography.h5.copy(color = AppTheme.extraColors.gray08)
        )
    }
}
