/*
 * Draws a badge centered at the top of an enclosing Box, showing an offer's estimate text and icon
 * in white on the theme's secondary color. When the estimate reports itself not visible, nothing
 * is drawn.
 */
package app.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R

@Composable
fun BoxScope.OfferDistanceToDestinationTarget(
    modifier: Modifier = Modifier,
    offerEstimateEntity: OfferEstimateEntity,
) {
    // Returning before any call emits nothing, so the Box content stays unchanged.
    if (!offerEstimateEntity.isVisible()) return
    val estimateText = offerEstimateEntity.getEstimateText()
    val estimateIcon = offerEstimateEntity.getEstimateIcon()
    // align comes from BoxScope, so this needs a Box parent; the badge spans 90% of that Box's
    // width.
    RideOptionBadgeWidget(
        modifier = modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth(0.9f)
            .padding(
                top = dimensionResource(R.dimen.margin_standard),
                start = dimensionResource(R.dimen.margin_medium)
            ),
        painter = estimateIcon,
        text = estimateText,
        backgroundColor = MaterialTheme.colors.secondary,
        color = Color.White,
        colorFilter = ColorFilter.tint(Color.White),
        textAlign = TextAlign.Center,
        padding = PaddingValues(dimensionResource(R.dimen.margin_small_2)),
        textModifier = { Modifier.weight(1f) },
    )
}
