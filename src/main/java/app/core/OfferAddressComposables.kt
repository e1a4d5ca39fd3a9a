/*
 * Emits an offer address as separate sibling nodes: a rounded background box, an icon, a title, a
 * full-width spacer and the address text. None of these is wrapped in a container, so each one's
 * position comes entirely from the modifier the caller passes into its own layout scope.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import cab.snapp.driver.common.R

@Composable
fun OfferAddressWidget(
    modifier: Modifier = Modifier,
    modifierIcon: Modifier,
    modifierTitle: Modifier,
    modifierAddress: Modifier,
    containerModifier: Modifier = Modifier,
    iconPainter: Painter,
    iconContentDescription: String? = null,
    titleText: String,
    addressText: String,
    offerStyle: OfferStyle = OfferStyle.TransparentOfferStyle,
    addressColor: Color,
    maxLines: Int,
    overflow: TextOverflow,
    addressTextAlign: TextAlign? = null
) {
    // Background layer only; the icon and texts below are emitted into the caller's layout
    Box(modifier = containerModifier.clipRounded(R.dimen.radius_small).background(offerStyle.backgroundColor))
    // When the style supplies its own iconPainter, that painter overrides the one passed in, and
    // iconPainter is used only as the fallback.
    Image(
        painter = offerStyle.iconPainter ?: iconPainter,
        contentDescription = iconContentDescription,
        modifier = modifierIcon
    )
    // The title colour always comes from offerStyle, while the address colour comes from the
    // addressColor parameter.
    Text(
        text = titleText,
        modifier = modifierTitle,
        color = offerStyle.titleColor,
    )
    Spacer(modifier = Modifier.fillMaxWidth())
    // The caller controls truncation through maxLines and overflow. A null addressTextAlign leaves
    // the alignment to Text's default.
    Text(
        text = addressText,
        modifier = modifierAddress,
        color = addressColor,
        style = MaterialTheme.typography.body1,
        textAlign = addressTextAlign,
        maxLines = maxLines,
        overflow = overflow
    )
}
