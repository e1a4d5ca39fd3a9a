package app.core

import java.lang.reflect.Constructor

/**
 * Makes a new exception from the stored no-argument constructor and sets the given throwable as
 * its cause.
 */
class ExceptionInstantiator(private val constructor: Constructor<*>) : (Throwable) -> Throwable {
    override fun invoke(e: Throwable): Throwable {
        val e2 = constructor.newInstance() as Throwable
        e2.initCause(e)
        return e2
    }
}
