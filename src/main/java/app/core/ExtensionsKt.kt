/*
 * Shared helpers: number formatting, pixel-to-dp and float-to-sp conversion, bolding digit runs in
 * an AnnotatedString, reading a SharedFlow's replay cache, and null-tolerant subtraction.
 */
package app.core

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

// convertToArabicNumber / convertToEnglishNumber live in ArabicNumberConverter.kt.

fun formatDouble(value: Double, locale: Locale = Locale.US): String {
    // The "#,###" pattern keeps no fraction digits, so the value is rounded: with Locale.US,
    // 1234567.8 gives "1,234,568"; the grouping mark follows the locale.
    val df = NumberFormat.getNumberInstance(locale) as DecimalFormat
    df.applyPattern("#,###")
    return df.format(value)
}

/**
 * Divides a pixel count by the system display density and truncates, so 300 at density 3.0 gives
 * 100 and 5 at 3.0 gives 1.
 */
val Int.dp
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Float.dp
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Double.dp
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts this float, read as pixels, to sp using the density of the current composition, so it
 * must be called from composable code.
 */
@Composable
fun Float.getTextSp(): TextUnit = LocalDensity.current.run { toSp() }

fun AnnotatedString.Builder.appendBoldNumbers(text: String) {
    // pattern matching the boundaries between digit and non-digit runs
    val splitText = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)".toRegex().split(text) // split the text
    // The regex splits at every digit/non-digit boundary, so "Ride 12 min" becomes "Ride ", "12",
    // " min" and only "12" is bolded; an empty text yields one empty piece, which is appended
    // plainly.
    splitText.forEach {
        if (it.firstOrNull()?.isDigit() == true) { // if it's a digit apply a bold style
            val boldStyle = SpanStyle(fontWeight = FontWeight.Bold)
            withStyle(boldStyle) {
                append(it)
            }
        } else {
            append(it)
        }
    }
}

fun <T> kotlinx.coroutines.flow.SharedFlow<T>.lastValue(): T? {
    // Returns null when the replay cache is empty; with a replay size above one, the first element
    // is the oldest value held, not the newest.
    return replayCache.firstOrNull()
}

/**
 * A null on either side counts as zero, so null.subtract(2.5) is -2.5.
 */
fun Double?.subtract(value: Double?) = (this ?: 0.0) - (value ?: 0.0)
