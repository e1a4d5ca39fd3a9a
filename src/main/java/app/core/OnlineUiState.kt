package app.core

/**
 * A null field means no toast text of that kind is pending.
 */
internal data class OnlineUiState(
    val errorTextToast: String? = null,
    val infoTextToast: String? = null,
)
