/*
 * Renders a destination number as an image in two ways: a Compose painter drawing white text on a
 * black rounded square for the footer, and an Android bitmap with white text stamped onto a
 * drawable resource for map markers. Both use a 14-unit text size. The painter measures text
 * through Compose's text measurer and centers it exactly. The bitmap path measures with Paint
 * bounds and places the text with fixed fractional offsets.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize

@Composable
fun Int.footerDestinationNumberCreator(): Painter {
    val textMeasurer = rememberTextMeasurer()
    val textStyle = TextStyle(color = Color.White, fontSize = 14.sp)
    val textLayoutResult = textMeasurer.measure(this.toString(), textStyle)
    val sizeDp = 16.dp
    val size = sizeDp.sizePx().toInt()
    val radius = CornerRadius(10f, 10f)
    // The painter is recreated only when the layout result or pixel size key differs between
    // recompositions.
    return remember(textLayoutResult, size) {
        object : Painter() {
            override val intrinsicSize = IntSize(size, size).toSize()
            override fun DrawScope.onDraw() {
                drawRoundRect(color = Color.Black, cornerRadius = radius)
                // Centers the text in the draw area. A layout wider or taller than the 16dp box
                // yields negative offsets, so the text spills past both edges.
                val textOffset = Offset(
                    x = (this.size.width - textLayoutResult.size.width) / 2,
                    y = (this.size.height - textLayoutResult.size.height) / 2
                )
                drawText(textLayoutResult, topLeft = textOffset)
            }
        }
    }
}

fun Context.mapDestinationMarkerCreator(@DrawableRes drawable: Int, number: Int): Bitmap {
    val density = resources.displayMetrics.density
    val bitmap = BitmapFactory.decodeResource(resources, drawable)

    val bitmapConfig = bitmap.config!!
    // resource bitmaps are
    // immutable,
    // so we need to convert it to mutable one
    val mutableBitmap = bitmap.copy(bitmapConfig, true)
    val canvas = Canvas(mutableBitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    paint.color = android.graphics.Color.WHITE
    // Scales the text to screen pixels, so density 3 gives 42px.
    paint.textSize = (14 * density)
    val bounds = Rect()
    paint.getTextBounds(number.toString(), 0, number.toString().length, bounds)

    // The divisors 2.5 and 3 put the text left of and above center. For example, a 100px-wide
    // bitmap with 20px-wide text gives x = 32.
    val x = ((mutableBitmap.width - bounds.width()) / 2.5f)
    val y = ((mutableBitmap.height + bounds.height()) / 3f)

    // y is the text baseline, not its top edge.
    canvas.drawText(number.toString(), x, y, paint)
    return mutableBitmap
}
