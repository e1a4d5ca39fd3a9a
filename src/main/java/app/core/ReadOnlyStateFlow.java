/*
 * A shared flow that also exposes its current value through getValue, with no method here to
 * change it.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public interface ReadOnlyStateFlow<T> extends SharedFlow<T> {
    @Override
    Object collect(FlowCollector flowCollector, Continuation continuation2);

    @Override
    List getReplayCache();

    T getValue();
}
