/*
 * Stream operator that maps each source item to an inner source and forwards the results to the
 * subscriber; it holds only configuration.
 */
package app.core;

import io.reactivex.rxjava3.internal.util.ErrorMode;

public final class MappingObservable<T, R> extends Flowable<R> {
    public final ErrorMode errorMode;
    public final Mapper<? super T, ? extends InnerSource<? extends R>> mapper;
    public final int prefetch;
    public final Observable3<T> source;

    public MappingObservable(Observable3<T> source, Mapper<? super T, ? extends InnerSource<? extends R>> mapper, ErrorMode errorMode, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    @Override // app.core.Flowable
    public final void subscribeActual(StreamObserver<? super R> s) {
        // Each subscriber gets a new MappingSubscriber carrying the downstream, mapper, prefetch
        // and error mode, so subscriptions share no state.
        this.source.subscribe(new MappingFlowableOperator.MappingSubscriber<>(s, this.mapper, this.prefetch, this.errorMode));
    }
}
