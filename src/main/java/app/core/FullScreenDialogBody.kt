/*
 * Draws a full-screen dialog body on the theme background with large padding. It shows a
 * decorative icon, then a title, then a message. Spacers sized from dimension resources separate
 * the parts. Only the message scrolls, using its own remembered scroll state, while the icon and
 * title stay in place.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import app.galdeto.compose_uikit.R

/**
 * The default tint reads the current theme's onBackground color, so the icon matches the title
 * text unless a caller passes another color.
 */
@Composable
@JvmName("FullScreenDialogBody_ww6aTOc")
fun FullScreenDialogBody(
    icon: Painter,
    title: String,
    message: String,
    tint: Color = MaterialTheme.colors.onBackground
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
            .padding(all = dimensionResource(R.dimen.padding_large)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This extra-large top gap keeps the icon clear of the screen edge, while the medium gaps
        // below separate the other parts.
        Spacer(Modifier.height(dimensionResource(R.dimen.margin_xlarge)))

        // With a null content description, accessibility services treat the icon as decorative,
        // and it spans the full width.
        Icon(
            modifier = Modifier.fillMaxWidth(),
            painter = icon,
            contentDescription = null,
            tint = tint
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.margin_medium)))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h3
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.margin_medium)))

        // As the last child with fillMaxSize, the message takes the height left below the title
        // and scrolls within it when the text is longer.
        Text(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            text = message,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Renders the body in the IDE preview with a flat gray ColorPainter as the icon.
 */
@Preview
@Composable
private fun FullScreenDialogBodyPreview() {
    VionaTheme {
        FullScreenDialogBody(
            icon = ColorPainter(Color.Gray),
            title = "Title",
            message = "Message"
        )
    }
}
