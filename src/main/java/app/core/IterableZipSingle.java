/*
 * Zips any number of single-value sources into one result: it copies the sources from an iterable
 * into an array, then either maps a lone source's value directly or hands the zipper to a
 * coordinator that subscribes an inner observer to each source. Failures found before subscribing,
 * namely a null source, an iterator exception or an empty iterable, are delivered to the observer
 * as errors.
 */
package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class IterableZipSingle<T, R> extends RxSingle<R> {

    public final Iterable<? extends ObservableSource4<? extends T>> sourcesIterable;

    public final ThrowingMapper<? super Object[], ? extends R> zipper;

    @Override
    public final void subscribeActual(SingleObserver2<? super R> s) {

        // Starts with room for eight sources and grows by a quarter whenever full, so 8 becomes
        // 10, then 12, then 15.
        ObservableSource4<? extends T>[] sourceArray = new ObservableSource4[8];
        int n = 0;

        try {
            for (ObservableSource4<? extends T> element : sourcesIterable) {
                if (element == null) {
                    EmptyDisposable.error(new NullPointerException("One of the sources is null"), s);
                    return;
                }

                if (n == sourceArray.length) {
                    sourceArray = Arrays.copyOf(sourceArray, n + (n >> 2));
                }
                sourceArray[n++] = element;
            }
        } catch (Throwable ex) {
            Exceptions2.throwIfFatal(ex);
            EmptyDisposable.error(ex, s);
            return;
        }

        // An empty iterable has nothing to zip, so the observer gets NoSuchElementException.
        if (n == 0) {
            EmptyDisposable.error(new NoSuchElementException(), s);
            return;
        }
        // A single source skips the coordinator and only maps its value through ZipperAdapter.
        if (n == 1) {
            ThrowingMapper<T, R> solo = new ZipperAdapter();
            sourceArray[0].subscribe(new SingleMapper.MapperObserver<>(s, solo));
            return;
        }

        ArrayZipSingle.Coordinator parent = new ArrayZipSingle.Coordinator<>(s, n, zipper);

        // The observer receives the coordinator before any source is subscribed, so it can dispose
        // the zip midway; the loop then stops subscribing the remaining sources.
        s.onSubscribe(parent);

        for (int i = 0; i < n; i++) {
            if (parent.isDisposed()) {
                return;
            }

            sourceArray[i].subscribe(parent.observers[i]);
        }
    }

    public IterableZipSingle(Iterable<? extends ObservableSource4<? extends T>> sourcesIterable,
                             ThrowingMapper<? super Object[], ? extends R> zipper) {
        this.sourcesIterable = sourcesIterable;
        this.zipper = zipper;
    }

    // Hands a lone source's value to the zipper as a one-element array.
    public final class ZipperAdapter implements ThrowingMapper<T, R> {
        @Override
        public R apply(T t) throws Exception {
            return NullChecks.requireNonNull(zipper.apply(new Object[]{ t }), "The zipper returned a null value");
        }
    }
}
