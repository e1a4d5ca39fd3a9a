package app.core

import kotlin.coroutines.CoroutineContext

/**
 * Contravariant in T, so a Continuation2<Any> can stand where a Continuation2<String> is expected.
 */
public interface Continuation2<in T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: CoroutineContext

    /**
     * Resumes the execution of the corresponding coroutine passing a successful or failed [result] as the
     * return value of the last suspension point.
     */
    public fun resumeWith(result: Result<T>)
}
