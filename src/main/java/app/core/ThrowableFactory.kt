package app.core

import java.lang.reflect.Constructor

/**
 * @param throwableConstructor a constructor taking a message String and a cause [Throwable]
 */
class ThrowableFactory(
    private val throwableConstructor: Constructor<*>,
) : (Throwable) -> Throwable {

    /**
     * Creates a new throwable from [throwableConstructor], passing the given throwable's message
     * and the throwable itself as the cause.
     */
    override fun invoke(throwable: Throwable): Throwable = throwableConstructor
        .newInstance(throwable.message, throwable) as Throwable
}
