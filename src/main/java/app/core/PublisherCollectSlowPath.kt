package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.plus

class PublisherCollectSlowPath(
    private val flowCollector: FlowCollector<Any?>,
    private val publisher: PublisherAsFlow<Any?>
) {

    // Forwards everything the publisher produces within the given scope to the collector.
    suspend operator fun invoke(scope: CoroutineScope) {
        // On a key clash the publisher's context elements win, because the right operand of +
        // overrides the left.
        val newContext = scope + publisher.context
        val produceImpl = publisher.produceImpl(newContext)
        flowCollector.emitAll(produceImpl)
    }
}
