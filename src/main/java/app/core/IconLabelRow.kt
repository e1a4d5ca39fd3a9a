/*
 * Draws a full-width row holding an icon and then a text label. The pair is centered horizontally
 * and vertically, with the medium padding dimension between them.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R

@Composable
fun IconLabelRow(painter: Painter, text: String, tint: Color) {
  Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
  ) {
    // Tint is Unspecified, so the icon keeps its own colors and only the label uses the tint
    // argument. A null description gives the icon no spoken label for accessibility.
    Icon(painter = painter, contentDescription = null, tint = Color.Unspecified)
    SpacerWidth(dimensionResource(R.dimen.padding_medium))
    // The label wraps its content, so Arrangement.Center centers icon, gap and text as one group.
    Text(
        text = text,
        style = MaterialTheme.typography.h4,
        color = tint,
        modifier = Modifier.wrapContentSize(Alignment.Center),
        textAlign = TextAlign.Center
    )
  }
}
