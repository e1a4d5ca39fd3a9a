/*
 * When invoked, runs onInvoke if it is non-null and otherwise does nothing.
 */
package app.core

import kotlin.jvm.internal.Lambda

class NullableCallbackInvoker(
    val onInvoke: Function0<Unit>?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onInvoke?.invoke()
    }
}
