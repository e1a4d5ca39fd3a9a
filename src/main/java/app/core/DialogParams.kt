package app.core

/**
 * Texts and flags of the shift modal dialog: the presenter picks title and button text by status
 * code, the interactor sets the message and the flags.
 */
data class DialogParams(
    val title: String = "",
    val message: String? = null,
    val positiveButtonText: String = "",
    val negativeButtonText: String? = null,
    val visibility: Boolean = false,
    val cancelable: Boolean = true,
    val showCancel: Boolean = false,
    val showLogout: Boolean = false,
    val positiveButtonLoading: Boolean = false,
)
