@file:JvmName("ArabicNumberConverterCalls")

package app.core

// The other call forms of String.convertToArabicNumber() (ArabicNumberConverter.kt): callers write
// ArabicNumberConverter.convertToArabicNumber(text) and convertToArabicNumber(text). The JVM name
// keeps the top-level form from clashing with the extension's.

/** Digits of [text] in the Arabic-Indic script. */
@JvmName("convertTextToArabicNumber")
fun convertToArabicNumber(text: String): String = text.convertToArabicNumber()

object ArabicNumberConverter {
    @JvmStatic
    fun convertToArabicNumber(text: String): String = text.convertToArabicNumber()
}
