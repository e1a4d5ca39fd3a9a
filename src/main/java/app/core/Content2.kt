package app.core

/**
 * Both variants accept null, so consumers must handle missing text or a missing url.
 */
sealed class Content2 {
    data class Text(val value: String?) : Content2()
    data class Image(val url: String?) : Content2()
}
