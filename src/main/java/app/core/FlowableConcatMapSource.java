/*
 * Stores an upstream Observable3, a mapper from each item to an inner Observable3, and the
 * concurrency, prefetch and error-mode settings. On each subscription it wraps the downstream in a
 * new FlowableConcatMapEager.ConcatMapSubscriber built from these values and subscribes that
 * subscriber to the source.
 */
package app.core;

import io.reactivex.internal.util.ErrorMode;

public final class FlowableConcatMapSource<T, R> extends Flowable2<R> {

    public final Observable3<T> source;
    public final ThrowingMapper<? super T, ? extends Observable3<? extends R>> mapper;
    public final int maxConcurrency;
    public final int prefetch;
    public final ErrorMode errorMode;

    public FlowableConcatMapSource(
            Observable3<T> source,
            ThrowingMapper<? super T, ? extends Observable3<? extends R>> mapper,
            int maxConcurrency,
            int prefetch,
            ErrorMode errorMode
    ) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super R> s) {
        // A new subscriber is created for every subscription, so separate subscribers share no
        // state.
        FlowableConcatMapEager.ConcatMapSubscriber parent = new FlowableConcatMapEager.ConcatMapSubscriber<>(s, mapper, maxConcurrency, prefetch, errorMode);
        source.subscribe(parent);
    }

}
