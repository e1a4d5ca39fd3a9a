/*
 * Draws a tappable close icon, tinted white unless the caller passes another color.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

@Composable
fun FinancialCloseButtonComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = Color.White
) {
    // Padding comes before clickable, so the vertical padding area also takes taps; the null
    // contentDescription leaves the icon without a spoken label.
    Icon(
        painter = painterResource(id = cab.snapp.driver.common.R.drawable.ic_close_biker),
        contentDescription = null,
        modifier = modifier.padding(
            vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_medium)
        ).clickable(onClick = onClick),
        tint = color
    )
}
