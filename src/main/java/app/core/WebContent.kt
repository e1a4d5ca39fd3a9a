/*
 * Describes what a web view loads: either inline data with encoding and base URL, or a URL with
 * extra headers.
 */
package app.core

sealed class WebContent {

    data class Data(
        val data: String,
        val baseUrl: String? = null,
        val encoding: String = "utf-8",
        val mimeType: String? = null,
        val historyUrl: String? = null
    ) : WebContent()

    data class Url(
        val url: String,
        val additionalHttpHeaders: Map<String, String> = emptyMap()
    ) : WebContent()

    /**
     * For Data, the base URL serves as the current URL and may be null.
     */
    fun getCurrentUrl(): String? = when (this) {
        is Url -> this.url
        is Data -> this.baseUrl
    }
}
