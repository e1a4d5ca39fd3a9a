/*
 * Holds the settings screen state as an immutable data class; its defaults describe a biker using
 * automatic night mode, with Kurdish enabled and a single enabled Arabic locale.
 */
package app.core

import cab.snapp.driver.settings.R
import cab.snapp.driver.settings.publics.NightModeEnum

data class SettingUiState(
    val nightMode: NightModeEnum = NightModeEnum.AUTO,
    val isKurdishDisabled: Boolean = false,
    val supportedLocales: List<AppLocale> = listOf(
        AppLocale(
            language = "ar",
            country = "IQ",
            isEnabled = true,
            titleRes = R.string.arabic_language
        ),
    ),
    val localeSelectedIndex: Int = 0,
    val isBiker: Boolean = true,
)
