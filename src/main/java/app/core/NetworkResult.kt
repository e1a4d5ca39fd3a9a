package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A response body that callers consume as a one-item flow (retry, single, ...). The body is parsed
 * as a plain [BaseResponse]; collecting emits the parsed response itself. A failed call throws from
 * the suspend service function before any flow exists, so flow operators see only the success.
 */
open class NetworkResult<T> : BaseResponse(), Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        @Suppress("UNCHECKED_CAST")
        collector.emit(this as T)
    }
}
