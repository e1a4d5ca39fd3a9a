/*
 * Emits a ride address row as sibling composables with no layout container of their own: an
 * optional background, an icon, a title and an address. Their placement comes entirely from the
 * caller's layout scope and the modifiers passed in.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow

import cab.snapp.driver.common.R

@Composable
fun NextRideAddressItem(
    image: Painter,
    title: String,
    address: String,
    modifier: Modifier,
    titleModifier: Modifier,
    addressModifier: Modifier,
    backgroundModifier: Modifier? = null,
    backgroundColor: Color? = null,
    textColor: Color,
    contentDescription: String? = null
) {
    // The background box is drawn only when both its modifier and color are given
    if (backgroundModifier != null && backgroundColor != null) {
        // The Box has no content, so it only paints the area set by backgroundModifier;
        // clipRounded comes before background, so the color fills whatever shape that clip sets.
        Box(
            modifier = backgroundModifier.clipRounded(R.dimen.margin_standard).background(
                color = backgroundColor
            )
        )
    }
    // An Unspecified tint keeps the painter's own colors.
    Icon(
        painter = image,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = Color.Unspecified
    )
    Text(text = title, modifier = titleModifier, color = textColor)
    // The address ignores textColor and uses the theme's inverse color, cut to two lines with an
    // ellipsis.
    Text(
        text = address,
        modifier = addressModifier,
        color = AppTheme.extraColors.inverse,
        lineHeight = dimensionResource(cab.snapp.driver.ride.R.dimen.lineHeight).getTextSp(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.body1,
    )
}
