package app.core

import java.util.Locale

/**
 * Groups thousands and drops the fraction, as formatDouble(value) does: 1234567.8 gives
 * "1,234,568".
 */
fun Double.formatDouble(): String = formatDouble(this)

/** Groups thousands in the given locale's digits and separators: formatDouble(value, locale). */
fun Double.formatDouble(locale: Locale): String = formatDouble(this, locale)

/** Whole amounts (prices in the offer entities are Int): formatDouble(value.toDouble()). */
fun Int.formatDouble(): String = formatDouble(toDouble())
