package app.core

/**
 * showShimmer starts true, so a fresh state shows the shimmer.
 */
internal data class AboutUsUiState(
    val showErrorMessage: String? = null,
    val showAboutUsContext: String? = null,
    val versionName: String = "",
    val showShimmer: Boolean = true,
)
