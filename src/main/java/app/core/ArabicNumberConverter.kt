/*
 * Converts the decimal digits in strings to another script by shifting each digit's code so it
 * lines up with a target zero code. It can also read the configuration locale and the current
 * keyboard's language. The target zero comes from the configuration locale's language or from a
 * locale's number formatting. Every conversion goes through convertNumbersToTargetByZeroCharCode.
 */
package app.core

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.NumberFormat
import java.util.Locale

fun String.changeNumbersBasedOnCurrentLocale(context: Context): String {
    // Only the four language codes accepted by isCurrentLocalRtl get zero code 1776; every other
    // locale gets 48.
    return if (context.isCurrentLocalRtl())
        convertToPersianNumber()
    else
        convertToEnglishNumber()
}

fun String.convertNumbersByLocale(locale: Locale = Locale.getDefault()): String {
    // For "ckb" the formatter uses Arabic with the same country, and the first code point of the
    // formatted zero becomes the target zero code.
    return convertNumbersToTargetByZeroCharCode(
        NumberFormat.getInstance(
            if (locale.language == "ckb") Locale("ar", locale.country) else locale
        )
            .format(0).codePointAt(0)
    )
}

fun String.convertNumbersToTargetByZeroCharCode(zeroCharCode: Int): String {
    val startCharCode = zeroCharCode
    return CharArray(length).let {
        for (i in indices) {
            val current = this[i].digitToIntOrNull()
            // Subtracting a digit's value from its code gives the zero of that digit's own script,
            // for example '7' (code 55) gives 55 - 7 = 48.
            val currentZeroChar = this[i].code - (current ?: 0)
            it[i] = if (current != null && currentZeroChar != startCharCode)
                // The digit is shifted by the gap between the two zeros, so with target 1776 that
                // '7' becomes 55 - (48 - 1776) = 1783. Non-digits, and digits already in the
                // target script, are copied unchanged.
                this[i] - (currentZeroChar - startCharCode)
            else this[i]
        }
        String(it)
    }
}

fun String.convertToEnglishNumber(): String {
    return convertNumbersToTargetByZeroCharCode(48)
}

fun String.convertToPersianNumber(): String {
    return convertNumbersToTargetByZeroCharCode(1776)
}
fun String.convertToArabicNumber(): String {
    return convertNumbersToTargetByZeroCharCode(1632)
}

fun Context.isCurrentLocalRtl(): Boolean {
    val currentLocal = getCurrentLocal()
    return when {
        currentLocal.language == "fa"  ||
                currentLocal.language == "ug" ||
                currentLocal.language == "ar" ||
                currentLocal.language == "ckb" -> true
        else -> false
    }
}

@SuppressWarnings("ComplexCondition")
fun Context.getCurrentLocal(): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // On API 24 and above, the first entry of the configuration's locale list is used.
        resources.configuration.locales.get(0)
    } else resources.configuration.locale
}

/**
 *  Returns the language of the current input method subtype.
 * */
fun View.getCurrentInputLanguage(): String {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // The subtype can be null, and both branches then return an empty string.
    val inputMethodSubtype = inputMethodManager.currentInputMethodSubtype
    // languageTag requires Android 24 or above, so two different
    // paths are taken depending on the platform version.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        inputMethodSubtype?.languageTag.orEmpty()
    } else {
        inputMethodSubtype?.locale.orEmpty()
    }
}
