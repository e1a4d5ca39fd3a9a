/*
 * Calls onDismiss only when enabled is true; if enabled is false or onDismiss is null, nothing
 * happens.
 */
package app.core

import kotlin.jvm.internal.Lambda

class ConditionalDismissAction(
    val enabled: Boolean,
    val onDismiss: Function0<Unit>?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (enabled) onDismiss?.invoke()
    }
}
