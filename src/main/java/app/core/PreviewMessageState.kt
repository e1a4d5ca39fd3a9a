/*
 * Produces a preview message, or none. Each subtype decides whether a preview is shown and
 * supplies its raw text, and getPreviewMessage adds the number conversion step shared by both.
 */
package app.core

sealed class PreviewMessageState {
    abstract val showPreviewMessage: Boolean

    abstract fun resolvePreviewText(): String?

    fun getPreviewMessage(): String {
        // A null raw text gives an empty string and skips convertToArabicNumber, though neither
        // subtype here returns null.
        return resolvePreviewText()?.let { convertToArabicNumber(it) } ?: ""
    }

    companion object

    /**
     * Used when no preview is shown. Its text is empty and its flag is false.
     */
    object Hidden : PreviewMessageState() {
        private val emptyText = ""

        override val showPreviewMessage: Boolean = false

        override fun resolvePreviewText() = emptyText
    }

    class DriverNamePreview(private val driverName: String, private val messagePreview: String) : PreviewMessageState() {
        private val showPreview = true

        override val showPreviewMessage: Boolean = showPreview

        // Two placeholder spellings are accepted; only the first one found is replaced.
        override fun resolvePreviewText() = if (messagePreview.contains("{\$driver_name}")) {
            // String.replace swaps every occurrence of this spelling. For example, "Hi
            // {$driver_name}" with driverName "D" becomes "Hi D". If the text also holds the other
            // spelling, that one stays as it is.
            messagePreview.replace(
                oldValue = "{\$driver_name}",
                newValue = driverName
            )
        } else if (messagePreview.contains("{driver_name\$}")) {
            messagePreview.replace(
                oldValue = "{driver_name\$}",
                newValue = driverName
            )
        } else {
            messagePreview
        }
    }
}
