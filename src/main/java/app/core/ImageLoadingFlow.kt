/*
 * Defers a suspending flow-producing block until collection, then re-emits everything its flow
 * yields.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun executeImageLoading(block: suspend () -> Flow<ImageLoadResult>): Flow<ImageLoadResult> =
    flow {
        emitAll(block())
    }
