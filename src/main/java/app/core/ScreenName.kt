package app.core

/**
 * Sealed, so every screen name is a known subtype that also supplies a client key.
 */
sealed class ScreenName : ClientKeyProvider {
    /**
     * screenData is optional and defaults to null; both its keys and values may be null.
     */
    data class WebEngageScreenName(override val clientKey: String, val screenData: Map<String?, Any?>? = null) : ScreenName()
}
