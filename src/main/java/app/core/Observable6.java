/*
 * Holds the upstream source that operator subclasses subscribe to. The class stays abstract, so
 * each subclass must implement Observable's subscribeActual and turn T input into U output.
 */
package app.core;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;

/**
 * Base of the Observable operators that wrap one upstream ObservableSource.
 */
public abstract class Observable6<T, U> extends Observable<U> implements HasUpstreamObservableSource<T> {
    public final ObservableSource<T> source;

    public Observable6(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final ObservableSource<T> source() {
        // Final, so every subclass reports the same upstream it was built with.
        return source;
    }
}
