/*
 * Holds a result alongside a callback that takes a cancellation cause.
 */
package app.core

data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
