package app.core

/**
 * Type and feedback are separate flags, so nothing here keeps exactly one of each true.
 */
data class SupportSubcategoryDetailUiState(
    val subcategoryTitleFetched: String? = null,
    val subcategoryContentFetched: String? = null,
    val setTypeToCallSupport: Boolean = false,
    val setTypeToTicketing: Boolean = false,
    val setTypeToNothing: Boolean = false,
    val showError: String? = null,
    val feedbackUseful: Boolean = false,
    val feedbackUseless: Boolean = false,
    val feedbackUndefined: Boolean = false
)
