package app.core

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Bounds of [AutoResizeText]: the text starts at [max] and shrinks by [step] down to [min]. */
data class TextSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = 1.sp,
) {
    init {
        require(min < max) { "min should be less than max, $this" }
        require(step.value > 0) { "step should be greater than 0, $this" }
    }
}

/** The same range under the name some screens use. */
typealias FontSizeRange = TextSizeRange

/**
 * A text that starts at the largest size of [textSizeRange] and steps down while it overflows its
 * bounds or [maxLines], stopping at the smallest size. Nothing is drawn until a size fits, so the
 * steps are not seen.
 */
@Composable
fun AutoResizeText(
    text: String,
    textSizeRange: TextSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
) {
    var fontSize by remember(text, textSizeRange) { mutableStateOf(textSizeRange.max) }
    var readyToDraw by remember(text, textSizeRange) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        style = style,
        maxLines = maxLines,
        overflow = overflow,
        softWrap = softWrap,
        onTextLayout = { result ->
            if (result.didOverflowHeight || result.didOverflowWidth || result.hasVisualOverflow) {
                val next = (fontSize.value - textSizeRange.step.value).sp
                if (next.value >= textSizeRange.min.value) fontSize = next else readyToDraw = true
            } else {
                readyToDraw = true
            }
        },
    )
}
