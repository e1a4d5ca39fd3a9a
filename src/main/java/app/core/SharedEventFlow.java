/*
 * One event stream type that collectors read as a SharedFlow and producers write as a
 * FlowCollector. It adds tryEmit, subscriptionCount and resetReplayCache, the same members as
 * kotlinx MutableSharedFlow.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface SharedEventFlow<T> extends SharedFlow<T>, FlowCollector<T> {
    @Override
    Object collect(FlowCollector flowCollector, Continuation continuation);

    StateFlow<Integer> getSubscriptionCount();

    boolean tryEmit(T t);

    @Override
    List getReplayCache();

    void resetReplayCache();

    @Override
    Object emit(T t, Continuation<? super Unit> continuation);
}
