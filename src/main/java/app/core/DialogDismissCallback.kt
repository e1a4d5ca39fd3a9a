/*
 * When invoked, runs onDismiss if it is non-null and otherwise does nothing.
 */
package app.core

import kotlin.jvm.internal.Lambda

class DialogDismissCallback(
    val onDismiss: Function0<Unit>?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onDismiss?.invoke()
    }
}
