/*
 * Holds text for a dialog; either button label may be null.
 */
package app.core

data class DialogData(
    val title: String,
    val message: String,
    val positiveButtonText: String?,
    val negativeButtonText: String?
)
