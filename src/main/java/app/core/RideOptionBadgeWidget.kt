/*
 * Renders a compact badge: an icon followed by a label in one row, drawn on a rounded background.
 * Every styling parameter has a theme or dimension-resource default, and the label text passes
 * through ArabicNumberConverter before it is shown.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import cab.snapp.driver.common.R

/**
 * The icon tint and the label colour are separate: colorFilter defaults to the onBackground tint
 * whatever color is, and passing null keeps the painter's own colours.
 */
@Composable
@JvmName("RideOptionBadgeWidget_DZmjkN4")
fun RideOptionBadgeWidget(
    painter: Painter,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.extraColors.inverse,
    contentDescription: String = "",
    shape: Shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius_small)),
    backgroundColor: Color = AppTheme.extraColors.gray02,
    padding: PaddingValues = PaddingValues(dimensionResource(id = R.dimen.margin_xsmall)),
    spacing: Dp = dimensionResource(id = R.dimen.margin_medium),
    colorFilter: ColorFilter? = ColorFilter.tint(color = MaterialTheme.colors.onBackground),
    textAlign: TextAlign? = null,
    textModifier: @Composable (RowScope.() -> Modifier) = { Modifier },
) {
    // Clip comes before background so the fill follows the shape's corners, and padding comes last
    // so it insets the content inside that fill rather than around it.
    Row(
        modifier = modifier
            .clip(shape = shape)
            .background(backgroundColor)
            .padding(padding),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painter,
            contentDescription = contentDescription,
            colorFilter = colorFilter
        )

        Box(modifier = Modifier.width(spacing))

        // textModifier is invoked here, inside the Row, so callers can return RowScope modifiers
        // such as weight.
        Text(
            text = ArabicNumberConverter.convertToArabicNumber(text),
            modifier = textModifier(),
            color = color,
            textAlign = textAlign,
        )
    }
}
