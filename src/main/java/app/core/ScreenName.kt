package app.core

import android.app.Activity

/**
 * Sealed, so every screen name is a known subtype that also supplies a client key.
 */
sealed class ScreenName : ClientKeyProvider {
    /**
     * screenData is optional and defaults to null; both its keys and values may be null.
     */
    data class WebEngageScreenName(override val clientKey: String, val screenData: Map<String?, Any?>? = null) : ScreenName()

    /** Firebase logs the screen against its activity (moved here from ScreenName2.kt). */
    data class FirebaseScreenName(
        override val clientKey: String,
        val activity: Activity,
    ) : ScreenName()
}
