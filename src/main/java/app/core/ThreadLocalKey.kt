package app.core

import kotlin.coroutines.CoroutineContext

/**
 * [CoroutineContext.Key] identifying the element bound to a [ThreadLocal].
 */
internal data class ThreadLocalKey(
  private val threadLocal: ThreadLocal<*>,
) : CoroutineContext.Key<ThreadLocalElement<*>>
