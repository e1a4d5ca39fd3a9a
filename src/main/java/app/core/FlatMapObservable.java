/*
 * A Flowable that, on each subscription, wraps the downstream observer in a new
 * FlatMapSingle.FlatMapObserver and subscribes it to the source. The observer is built with the
 * mapper and the delayErrors flag.
 */
package app.core;

public final class FlatMapObservable<T, R> extends Flowable<R> {
    public final Observable3<T> source;
    public final Function3<? super T, ? extends SingleSource2<? extends R>> mapper;
    public final boolean delayErrors;

    public FlatMapObservable(Observable3<T> source, Function3<? super T, ? extends SingleSource2<? extends R>> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super R> observer) {
        // A fresh observer per subscription keeps the inner-single state of different subscribers
        // apart.
        FlatMapSingle.FlatMapObserver flatMapObserver = new FlatMapSingle.FlatMapObserver<>(observer, this.mapper, this.delayErrors);
        this.source.subscribe(flatMapObserver);
    }
}
