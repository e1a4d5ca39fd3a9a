package app.core

import android.util.Log

/**
 * Debug log of app-level steps (in-app update checks and the like), tagged by feature.
 */
class MessageLogger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
