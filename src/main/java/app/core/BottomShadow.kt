/*
 * Draws a full-width box whose background fades from black at the given alpha at the top to
 * transparent at the bottom, giving a soft shadow of the given height; the preview shows the
 * defaults inside the app theme.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
@JvmName("BottomShadow_rAjV9yQ")
fun BottomShadow(alpha: Float = 0.1f, height: Dp = 8.dp) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(height)
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    Color.Black.copy(alpha = alpha),
                    Color.Transparent
                ),
            )
        )
    )
}

@Composable
private fun BottomShadowPreview() {
    VionaTheme {
        BottomShadow()
    }
}
