/*
 * Draws a full-width divider line with optional standard-margin padding above and below,
 * defaulting to the uikit gray03 colour.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import app.galdeto.compose_uikit.R

/**
 * Preview with every parameter left at its default.
 */
@Composable
private fun DividerPreview() {
    VionaTheme {
        VionaDivider()
    }
}

@Composable
fun VionaDivider(
    modifier: Modifier = Modifier,
    topPadding: Boolean = true,
    bottomPadding: Boolean = true,
    color: Color = UikitTheme.uikitColors.gray03
) {
    // Any padding from conditional precedes height and background, so divider_height and the
    // colour cover only the line itself, leaving the margins uncoloured.
    Divider(
        color = color,
        modifier = modifier
            .fillMaxWidth()
            .conditional(topPadding) { padding(top = dimensionResource(id = R.dimen.margin_standard)) }
            .conditional(bottomPadding) { padding(bottom = dimensionResource(id = R.dimen.margin_standard)) }
            .height(dimensionResource(id = R.dimen.divider_height))
            .background(color)
    )
}
