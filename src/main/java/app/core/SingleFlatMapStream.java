/*
 * Observable that subscribes a FlattenStreamObserver to a Single, passing it the downstream
 * observer and a mapper from the success value to a java9 stream of results.
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import app.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class SingleFlatMapStream<T, R> extends Observable<R> {

    public final Single<T> source;

    public final Function<? super T, ? extends java9.util.stream.L<? extends R>> mapper;

    public SingleFlatMapStream(Single<T> source, Function<? super T, ? extends java9.util.stream.L<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer) {
        FlattenStreamObservable.FlattenStreamObserver parent =
                new FlattenStreamObservable.FlattenStreamObserver<>(observer, mapper);
        // A fresh observer is built for every subscriber, so subscriptions share no state.
        source.subscribe(parent);
    }
}
