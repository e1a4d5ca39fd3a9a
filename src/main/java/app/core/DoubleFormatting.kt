package app.core

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Groups thousands and drops the fraction, as formatDouble(value) does: 1234567.8 gives
 * "1,234,568".
 */
fun Double.formatDouble(): String {
    val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    df.applyPattern("#,###")
    return df.format(this)
}

/** Groups thousands in the given locale's digits and separators: formatDouble(value, locale). */
fun Double.formatDouble(locale: Locale): String = formatDouble(this, locale)
