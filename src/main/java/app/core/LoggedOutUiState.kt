/*
 * Holds UI state whose defaults offer one enabled locale, Arabic for Iraq, selected at index 0,
 * with Kurdish not disabled and isBiker true.
 */
package app.core

import cab.snapp.driver.auth.R

data class LoggedOutUiState(
    val isKurdishDisabled: Boolean = false,
    val supportedLocales: List<AppLocale> = listOf(
        AppLocale(
            language = "ar",
            country = "IQ",
            isEnabled = true,
            titleRes = R.string.arabic_language
        )
    ),
    val localeSelectedIndex: Int = 0,
    val isBiker: Boolean = true
)
