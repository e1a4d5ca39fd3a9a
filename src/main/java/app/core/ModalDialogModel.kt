/*
 * Holds a modal dialog's display state: hidden, cancelable and showing cancel by default, with all
 * four texts null unless given.
 */
package app.core

data class ModalDialogModel(
    val visibility: Boolean = false,
    val showCancel: Boolean = true,
    val cancelable: Boolean = true,
    val positiveButtonLoading: Boolean = false,
    val message: String? = null,
    val title: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null
)
