/*
 * Callback with no arguments whose invoke does nothing and returns Unit.
 */
package app.core

import kotlin.jvm.internal.Lambda

object NoOpCallbackG : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
