/*
 * Adapts an optional callback into a non-null function that does nothing when absent.
 */
package app.core

internal class NullableClickAction(private val callback: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        callback?.invoke()
    }
}
