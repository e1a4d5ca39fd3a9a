/*
 * Extension that hands a collector straight to the operator's flowCollect, reached through the
 * coroutines library's internal package.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

internal suspend fun <S, T> ChannelFlowOperator<S, T>.collectUndispatched(collector: FlowCollector<T>) {
    flowCollect(collector)
}
