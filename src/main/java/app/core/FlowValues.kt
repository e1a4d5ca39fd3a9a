package app.core

import kotlinx.coroutines.flow.SharedFlow

/**
 * The latest value a replaying SharedFlow holds, or null when it holds none yet.
 */
fun <T> lastValue(flow: SharedFlow<T>): T? = flow.replayCache.lastOrNull()
