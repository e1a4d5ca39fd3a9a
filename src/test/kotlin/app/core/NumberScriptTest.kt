package app.core

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Digits typed or shown in another script (OTP and phone entry send ASCII digits; ride history,
 * income and shift cards show Arabic-Indic ones): only digits move, every other character stays.
 */
class NumberScriptTest {
    @Test
    fun digitsOfAnyScriptMoveToTheTargetScript() {
        assertEquals("0912-345 67", "۰۹۱۲-٣٤٥ 67".convertToEnglishNumber()) // Persian and Arabic-Indic in
        // Kurdish (ckb) is shown with the Arabic digits of the same country.
        assertEquals("٢٠٢٤", "2024".convertNumbersByLocale(Locale("ckb", "IQ")))
        assertEquals("2024", "٢٠٢٤".convertNumbersByLocale(Locale.US))
    }
}
