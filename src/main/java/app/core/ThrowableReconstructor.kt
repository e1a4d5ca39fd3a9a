/*
 * Wraps a throwable by passing it as the only argument to a reflected constructor.
 */
package app.core

import java.lang.reflect.Constructor

internal class ThrowableReconstructor(private val constructor: Constructor<*>) :
    (Throwable) -> Throwable {
    override fun invoke(e: Throwable): Throwable {
        return constructor.newInstance(e) as Throwable
    }
}
