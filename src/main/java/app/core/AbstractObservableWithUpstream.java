/*
 * Keeps the single upstream ObservableSource of an RxJava 3 Observable operator subclass and
 * reports it through source().
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.fuseable.HasUpstreamObservableSource;

/**
 * Base of the RxJava 3 Observable operators that wrap one upstream ObservableSource.
 */
public abstract class AbstractObservableWithUpstream<T, U> extends Observable<U> implements HasUpstreamObservableSource<T> {
    public final ObservableSource<T> source;

    public AbstractObservableWithUpstream(ObservableSource<T> source) {
        this.source = source;
    }

    /**
     * Final, so no subclass can report an upstream other than the stored field.
     */
    @Override
    public final ObservableSource<T> source() {
        return source;
    }
}
