/*
 * Immutable state for an in-app web view screen, with empty or false defaults.
 */
package app.core

data class InAppWebViewUIState(
    val title: String = "",
    val url: String = "",
    val intentCalled: Boolean = false,
    val intentCalledException: Boolean = false,
    val webViewLocale: String = ""
)
