/*
 * Formats a digit string for display by inserting the locale's grouping separator every three
 * digits from the right, then appending a space and a fixed suffix. The cursor mapping depends on
 * integerOnly: one mapping always pins the cursor to the end, the other moves it past inserted
 * non-digit characters.
 */
package app.core

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormatSymbols

class NumberVisualTransformation(
    private val localeProvider: FormatLocaleProvider,
    private val integerOnly: Boolean = true,
    private val fractionPart: String = ""
): VisualTransformation {
    private val decimalSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(localeProvider.defaultLocale)

    override fun filter(text: AnnotatedString): TransformedText {
        val thousandsSeparator = decimalSymbols.groupingSeparator
        // Reversing, chunking and reversing again groups from the right, e.g. "1234567" becomes
        // "765","432","1", then "1,234,567" with a comma separator.
        val ret = text.text.reversed().chunked(3).joinToString(separator = thousandsSeparator.toString()).reversed()
        // Empty input stays empty, so no lone suffix is shown.
        val formattedText = if (ret.isNotEmpty()) "$ret $fractionPart" else ret
        val transformed = AnnotatedString(formattedText, text.spanStyles, text.paragraphStyles)
        val offsetMapping =
            if (integerOnly)
                FixedOffsetMapping(text.length, transformed.length)
            else
                SuffixOffsetMapping(text.toString(), transformed.toString(), fractionPart.length)

        return TransformedText(transformed, offsetMapping)
    }

    private class FixedOffsetMapping(private val originalLength: Int, private val transformedLength: Int) : OffsetMapping {
        /**
         * Every offset maps to the end of the text, so the cursor always sits after the last
         * character.
         */
        override fun originalToTransformed(offset: Int): Int = transformedLength
        override fun transformedToOriginal(offset: Int): Int = originalLength
    }

    private class SuffixOffsetMapping(
        private val unmaskedText: String,
        private val maskedText: String,
        private val fractionLength: Int,
    ) : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            // For "1234" with an empty suffix, masked "1,234 " and offset 1: the loop counts the
            // comma, breaks at the second digit and returns 2.
            return if (unmaskedText.length > fractionLength) {
                var replacementAmount = 0
                var digitsTraversed = 0
                for (char in maskedText) {
                    if (!char.isDigit()) {
                        replacementAmount++
                    } else {
                        digitsTraversed++
                        if (digitsTraversed > offset) break
                    }
                }
                offset + replacementAmount
            } else {
                // Short input only shifts by the total number of added characters.
                offset + (maskedText.length - unmaskedText.length)
            }
        }

        override fun transformedToOriginal(offset: Int): Int {
            return if (unmaskedText.length <= fractionLength) {
                val originalOffset =
                    offset + (unmaskedText.length - maskedText.length)
                // Clamped so positions inside the added text map to zero rather than a negative
                // offset.
                maxOf(originalOffset, 0)
            } else {
                var replacementAmount = 0
                for (char in maskedText.take(offset)) {
                    if (!char.isDigit()) {
                        replacementAmount++
                    }
                }
                // Removes every non-digit among the first offset masked characters, e.g. offset 2
                // in "1,234 " gives 1.
                offset - replacementAmount
            }
        }
    }
}
