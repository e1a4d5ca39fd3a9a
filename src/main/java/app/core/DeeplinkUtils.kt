package app.core

import android.net.Uri

/** Tells the app's own deep links (exampleapp://, ridebiker://) from web addresses. */
object DeeplinkUtils {
    private val appSchemes = setOf("exampleapp", "ridebiker")

    @JvmStatic
    fun isSnappDeeplink(url: String): Boolean = Uri.parse(url).scheme?.lowercase() in appSchemes
}
