package app.core

import androidx.annotation.StringRes

/**
 * A language the app can run in: language and country codes, whether it is offered, its
 * display-name string, and an optional similar language it also answers to (Sorani "ckb" for
 * Kurdish "ku").
 */
data class AppLocale(
    val language: String,
    val country: String,
    val isEnabled: Boolean,
    @StringRes val titleRes: Int,
    val similarLanguage: String? = null,
) {
    /** The code the chosen locale is saved and looked up under, e.g. "ar-IQ". */
    val currentActiveLocaleString: String
        get() = "$language-$country"

    fun isLanguageOrSimilar(languageCode: String): Boolean =
        language == languageCode || similarLanguage == languageCode
}

/** The same locale model under the name the settings and logged-out screens use. */
typealias BalyLocale = AppLocale
