package app.core

import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Square-ish round button of the favorite places row: one icon on a coloured background. Clicks
 * reach onClick only while enabled.
 */
@Composable
fun FavoritePlaceFab(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    backgroundColor: Color,
    icon: Painter,
    iconTint: Color,
    onClick: () -> Unit,
) {
    FloatingActionButton(
        onClick = { if (enabled) onClick() },
        modifier = modifier,
        backgroundColor = backgroundColor,
    ) {
        Icon(painter = icon, contentDescription = null, tint = iconTint)
    }
}
