package app.core

import android.content.Context
import android.os.Build

import cab.snapp.extensions.R

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.roundToInt

/** Rounds the number to [decimalPoint] decimal places with the given [roundingMode] */
fun Float.round(
    decimalPoint: Int = 1,
    roundingMode: RoundingMode = RoundingMode.HALF_DOWN
): Float {
    // Going through toString() rounds the printed decimal digits, not the binary value: 2.25 with
    // HALF_DOWN at one place gives 2.2. NaN or infinity makes the BigDecimal constructor throw
    // NumberFormatException.
    return BigDecimal(this.toString()).setScale(decimalPoint, roundingMode).toFloat()
}

/** Rounds the number to [decimalPoint] decimal places with the given [roundingMode] */
fun Double.round(
    decimalPoint: Int = 1,
    roundingMode: RoundingMode = RoundingMode.HALF_DOWN
): Double {
    return BigDecimal(this.toString()).setScale(decimalPoint, roundingMode).toDouble()
}

/** Rounds the number to the nearest integer */
fun Float.round(): Int {
    // Ties round toward positive infinity, so -2.5 gives -2. NaN throws, and values beyond the Int
    // range clamp to Int.MIN_VALUE or Int.MAX_VALUE.
    return roundToInt()
}

/** Rounds the number to the nearest integer */
fun Double.round(): Int {
    return roundToInt()
}

/**
 * Rounds the number to [decimalPoint] decimal places and returns it as a [String],
 * formatted with the given locale
 */
@JvmOverloads
fun Float.roundToString(
    decimalPoint: Int = 1,
    locale: Locale = Locale.getDefault(),
    roundingMode: RoundingMode = RoundingMode.HALF_DOWN
): String {
    return String.format(locale, round(decimalPoint, roundingMode).toString())
}

/**
 * Rounds the number to [decimalPoint] decimal places and returns it as a [String],
 * formatted with the given locale
 */
@JvmOverloads
fun Double.roundToString(
    decimalPoint: Int = 1,
    locale: Locale = Locale.getDefault(),
    roundingMode: RoundingMode = RoundingMode.HALF_DOWN
): String {
    return String.format(locale, round(decimalPoint, roundingMode).toString())
}

/**
 * Represents a number in ordinal format for given number
 */
fun toEnglishOrdinal(n: Long, context: Context): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        NumberFormats.prepare()
        NumberFormats.formatterFor(Locale("en")).format(arrayOf(n))
    } else {
        // Below API N only 0 through 25 index the string array; anything else yields an empty
        // string.
        if (n < 0 || n > 25) {
            ""
        } else {
            context.resources.getStringArray(R.array.ordinal_numbers)[n.toInt()]
        }
    }
}

/**
 * Represents a number in ordinal format for given number
 */
fun toFarsiOrdinal(n: Long, context: Context): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        NumberFormats.prepare()
        val number = NumberFormats.spelloutFormatterFor(Locale("fa")).format(arrayOf(n))
        when {
            n == 1L -> "اول"
            // Numbers ending in 3, except those ending in 13, swap the trailing spelled-out three
            // for its ordinal form rather than adding the suffix.
            n % 10 == 3L -> {
                if (n % 100 == 13L) {
                    number + "م"
                } else {
                    number.removeSuffix("سه") + "سوم"
                }
            }
            // Values whose last two digits are 30 take the suffix after a space.
            n % 100 == 30L -> number + " ام"
            else -> number + "م"
        }
    } else {
        if (n < 0 || n > 25) {
            ""
        } else {
            context.resources.getStringArray(R.array.ordinal_numbers)[n.toInt()]
        }
    }
}

/** Represents a number in ordinal format for given number */
fun toOrdinalBasedOnCurrentLocale(n: Long, context: Context): String {
    return if (context.isCurrentLocalRtl()) {
        toFarsiOrdinal(n, context)
    } else {
        toEnglishOrdinal(n, context)
    }
}

/** Returns true if number is negative */
fun Int.isNegative(): Boolean {
    return this < 0
}

/** Returns true if number is zero or positive */
fun Int.isPositive(): Boolean {
    return this >= 0
}

/**
 * Extracts consecutive digits from the input string, ignoring non-digit characters.
 *
 * This function processes the input string and appends characters to the result
 * while they are digits. Once a non-digit character is found after digits,
 * it stops processing and returns the extracted number.
 *
 * @param input The input string from which the number is to be extracted.
 * @return The extracted number as a string, or an empty string if no digits are found.
 */
fun extractNumber(input: String?): String {
    if (input.isNullOrEmpty()) {
        return ""
    }

    val sb = StringBuilder()
    var isDigitPresent = false

    for (char in input) {
        // isDigit accepts any Unicode digit, so non-ASCII digits are kept as they are. For
        // example, "ab12c34" yields "12".
        if (char.isDigit()) {
            sb.append(char)
            isDigitPresent = true
        } else {
            if (isDigitPresent) break
        }
    }

    return sb.toString()
}
