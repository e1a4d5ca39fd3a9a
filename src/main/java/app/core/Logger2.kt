package app.core

/**
 * No-op logger: messages are accepted and discarded.
 */
object Logger2 {
    fun info(message: String) {
    }

    fun warn(message: String) {
    }

    /**
     * The throwable is optional and is discarded like the message.
     */
    fun error(message: String, throwable: Throwable? = null) {
    }
}
