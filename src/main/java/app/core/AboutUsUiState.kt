/*
 * Holds immutable UI state; by default shimmer and progress are on, the message is off and strings
 * are empty.
 */
package app.core

data class AboutUsUiState(
    val showErrorMessage: String? = null,
    val showAboutUsContext: String? = null,
    val versionName: String = "",
    val showShimmer: Boolean = true,
    val url: String = "",
    val pageTitle: String = "",
    val showProgress: Boolean = true,
    val showMessage: Boolean = false,
)
