package app.core

/** The language part of a supported locale tag ("fa" in "fa-IR"). */
data class LocaleLanguage(val code: String)

/** The region part of a supported locale tag ("IR" in "fa-IR"). */
data class LocaleRegion(val code: String)
