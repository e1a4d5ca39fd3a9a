package app.core;

import java.util.List;

public interface ReadOnlyStateFlow<T> extends SharedFlow<T> {
    @Override
    Object collect(FlowCollector flowCollector, Continuation2 continuation2);

    @Override
    List getReplayCache();

    /**
     * Current value, readable without collecting the flow.
     */
    T getValue();
}
