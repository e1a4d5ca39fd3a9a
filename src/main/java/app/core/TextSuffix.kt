package app.core

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the field's text followed by a space and the suffix (e.g. "5000 Rials"); an empty field
 * shows nothing. The cursor never moves into the suffix.
 */
class TextSuffix(private val suffix: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        if (text.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
        val original = text.length
        val shown = AnnotatedString(text.text + " " + suffix)
        return TransformedText(shown, object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset
            override fun transformedToOriginal(offset: Int): Int = offset.coerceAtMost(original)
        })
    }
}
