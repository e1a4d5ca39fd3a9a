/*
 * Styles a date cell by its selection state, using theme colors and dimension resources.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource

import app.galdeto.compose_uikit.R

/**
 * composed is needed because the body reads MaterialTheme, UikitTheme and dimensionResource, which
 * are only available inside composition.
 */
internal fun Modifier.dateCellBackground(isSelected: Boolean): Modifier = composed {
    val colors = MaterialTheme.colors
    // Selected cells get the primary color at 30% alpha over a primary border; unselected cells
    // get the theme background with a gray03 border.
    val background =
        if (isSelected) colors.primary.copy(alpha = 0.3f) else colors.background
    val border = if (isSelected) colors.primary else UikitTheme.uikitColors.gray03
    val cornerRadius = RoundedCornerShape(dimensionResource(id = R.dimen.radius_small))
    // The chain draws the fill first, then the border on the same rounded shape, then pads the
    // content by the small radius so it sits inside the border.
    background(color = background, shape = cornerRadius)
        .border(
            width = dimensionResource(R.dimen.divider_height),
            color = border,
            shape = cornerRadius
        )
        .padding(dimensionResource(R.dimen.radius_small))
}
