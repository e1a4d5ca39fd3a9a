package core

import app.core.DeepLink

/**
 * Holds the deep link the activity received last; routers read it and consume it once.
 */
interface DeeplinkDelegate {
    val deepLink: DeepLink?

    fun consumeDeepLink(): DeepLink?
}
