package app.core

import app.galdeto.guardian.sdk.BalyAppCheckException
import java.util.concurrent.CancellationException

/**
 * True only for an unknown app-check error or a cancellation; any other throwable gives false.
 */
fun Throwable.isCancelOrUnknownError(): Boolean {
    return this is BalyAppCheckException.UnknownError || this is CancellationException
}

// Appends the value separated by a space unless it is already contained.
fun String.plusIfNotContains(value: String): String {
    return if (!contains(value)) "$this $value" else this
}
