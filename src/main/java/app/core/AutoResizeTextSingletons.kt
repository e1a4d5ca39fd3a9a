/*
 * Holds a ready-made composable sample that places AutoResizeText inside a full-width Box with 16
 * dp padding and gives it a long sentence to fit in that width.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sample content showing AutoResizeText fitting a long text into its container.
 */
object AutoResizeTextSingletons {
    /**
     * A composable lambda kept in a property; it only draws when invoked from a composable
     * context.
     */
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // TextSizeRange limits the text size to between 12 sp and 24 sp; the style adds only a
            // 20 sp line height, since colour, weight and family are passed as separate
            // parameters.
            AutoResizeText(
                text = "This is a really long text that needs to fit within the bounds of its container without overflowing.",
                textSizeRange = TextSizeRange(min = 12.sp, max = 24.sp),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default,
                style = TextStyle(lineHeight = 20.sp)
            )
        }
    }
}
