package app.core

import android.content.Intent

/**
 * Reads the deep link of an intent: its data URI as the raw data and its extras as extra data.
 * Throws when the intent carries no data.
 */
class DeepLinkParser(private val intent: Intent) {
    fun parse(): DeepLink = DeepLink(requireNotNull(intent.data) { "intent has no data" }.toString(), intent.extras)
}
