/*
 * Draws an address card: a rounded background box, an icon, a title, and either content the caller
 * supplies or a plain address text. All four pieces are emitted side by side into the caller's
 * layout, so each one takes its own modifier, and the parent decides where it goes.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.galdeto.compose_uikit.R

/**
 * The theme supplies the background and title colours. The address text takes its colour from
 * addressColor, not from the theme.
 */
@Composable
fun AddressWidget(
    modifier: Modifier = Modifier,
    modifierIcon: Modifier,
    modifierTitle: Modifier,
    modifierAddress: Modifier,
    containerModifier: Modifier = Modifier,
    iconPainter: Painter,
    subtitle: String? = null,
    titleText: String,
    addressText: String,
    theme: AddressTheme = StabilityMarker2.INSTANCE,
    addressColor: Color,
    maxLines: Int,
    overflow: TextOverflow,
    addressContent: (@Composable (Modifier) -> Unit)? = null,
    align: TextAlign? = null
) {
    // rounded background box
    Box(
        modifier = containerModifier
            .clipRounded(R.dimen.radius_small)
            .background(theme.backgroundColor))
    // The subtitle is the icon's accessibility description. When it is null, Compose treats the
    // image as decorative.
    Image(painter = iconPainter, contentDescription = subtitle, modifier = modifierIcon)
    Text(text = titleText, color = theme.titleColor, modifier = modifierTitle)
    // When addressContent is given, it gets modifierAddress. In that case addressText,
    // addressColor, align, overflow and maxLines are not used.
    if (addressContent != null) addressContent(modifierAddress)
    else Text(
        text = addressText,
        modifier = modifierAddress,
        color = addressColor,
        textAlign = align,
        overflow = overflow,
        maxLines = maxLines,
        style = MaterialTheme.typography.body1
    )
}
