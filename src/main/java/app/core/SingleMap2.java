/*
 * RxJava 3 Single operator that transforms the success value with a mapper and passes subscription
 * and errors through untouched. Each subscriber gets a fresh MapObserver. It applies the mapper
 * and turns a thrown exception or a null result into onError.
 */
package app.core;

import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

public final class SingleMap2<T, R> extends Single<R> {

    public final SingleSource<? extends T> source;
    public final Function<? super T, ? extends R> mapper;

    public SingleMap2(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> observer) {
        // The mapper runs on whichever thread the source signals success.
        source.subscribe(new MapObserver<>(observer, mapper));
    }

    public static final class MapObserver<T, R> implements SingleObserver<T> {
        public final SingleObserver<? super R> downstream;
        public final Function<? super T, ? extends R> mapper;

        public MapObserver(SingleObserver<? super R> actual, Function<? super T, ? extends R> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            R v;

            try {
                // A null result from the mapper becomes a NullPointerException with this message,
                // because a Single may not emit null.
                v = Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other failure goes downstream as onError, and
                // onSuccess is skipped, so exactly one terminal signal is sent.
                Exceptions.throwIfFatal(ex);
                onError(ex);
                return;
            }

            downstream.onSuccess(v);
        }

        @Override
        public void onError(Throwable e) {
            // Upstream errors bypass the mapper entirely.
            downstream.onError(e);
        }
    }

}
