/*
 * Draws a small rounded badge holding an image, a fixed gap and a text label in one row, and sets
 * the JVM class name for this file's top-level functions. Every style comes from a parameter whose
 * default reads dimension resources or the app theme, so callers need pass only a painter and
 * text.
 */
@file:JvmName("NextRideBadgeKt")

package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.Dp

import cab.snapp.driver.common.R
import cab.snapp.driver.ride.R as rideR

/**
 * The defaults call composable functions, so they are evaluated on each call with the current
 * resources and theme.
 */
@Composable
@JvmName("NextRideBadgeItem")
fun NextRideBadgeItem(
    painter: Painter,
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Gray,
    contentDescription: String? = null,
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.padding_small)),
    backgroundColor: Color = AppTheme.extraColors.gray02,
    values: PaddingValues = PaddingValues(dimensionResource(R.dimen.padding_xsmall)),
    spacerWidth: Dp = dimensionResource(rideR.dimen.spacingSize),
    colorFilter: ColorFilter? = null,
) {
    // The caller's modifier comes first, then clip, background and padding, so the background
    // fills the clipped shape and the padding spaces the content inside it.
    Row(
        modifier = modifier
            .clip(shape)
            .background(color = backgroundColor)
            .padding(values),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null colorFilter keeps the painter's own colors; a null contentDescription makes
        // accessibility services skip the image.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            colorFilter = colorFilter
        )
        Spacer(Modifier.width(spacerWidth))
        Text(
            text = text,
            color = textColor,
        )
    }
}
