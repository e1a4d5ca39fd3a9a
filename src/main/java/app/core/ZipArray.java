/*
 * Maybe that zips an Iterable of Maybe sources. The sources are first copied into a growing array,
 * then the case is chosen by count. None completes at once. One is mapped through a single-item
 * wrapper around the zipper. Two or more are given to a coordinator that subscribes its inner
 * observers one by one.
 */
package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Arrays;
import java.util.Iterator;

public final class ZipArray<T, R> extends Maybe<R> {
    public final Iterable<? extends MaybeSource<? extends T>> sources;
    public final Function<? super Object[], ? extends R> zipper;

    public ZipArray(final Iterable<? extends MaybeSource<? extends T>> sources, final Function<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public final void subscribeActual(final MaybeObserver<? super R> observer) {
        MaybeSource[] sourceArray = new MaybeSource[8];
        int i = 0;
        int len = 0;
        try {
            final Iterator iterator = this.sources.iterator();
            while (iterator.hasNext()) {
                final MaybeSource element = (MaybeSource) iterator.next();
                if (element == null) {
                    // A null element ends the operation with an error, and no source is
                    // subscribed.
                    EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                    return;
                }
                if (len == sourceArray.length) {
                    // Growth is len + len/4: 8, then 10, 12, 15 and so on.
                    sourceArray = Arrays.copyOf(sourceArray, (len >> 2) + len);
                }
                final int n = len + 1;
                sourceArray[len] = element;
                len = n;
            }
        }
        catch (Throwable throwable) {
            // Errors thrown while iterating go to Exceptions2.throwIfFatal and are then signalled
            // to the observer.
            Exceptions2.throwIfFatal(throwable);
            EmptyDisposable.error(throwable, observer);
            return;
        }
        if (len == 0) {
            EmptyDisposable.complete(observer);
            return;
        }
        if (len == 1) {
            // One source needs no coordinator; the wrapper applies the zipper to a one-element
            // array.
            sourceArray[0].subscribe(new ZipSingleObserver.Observer<>(observer, new SingleItemZipper()));
            return;
        }
        final MaybeZipper.Coordinator parent = new MaybeZipper.Coordinator<>(observer, len, this.zipper);
        observer.onSubscribe(parent);
        // Subscribing stops early once the coordinator reports disposed, so the remaining sources
        // are never subscribed.
        while (i < len && !parent.isDisposed()) {
            sourceArray[i].subscribe(parent.observers[i]);
            ++i;
        }
    }

    public final class SingleItemZipper implements Function<T, R>
    {
        @Override
        public R apply(final T t) throws Exception {
            // The zipper result goes through Objects2.requireNonNull with a message that names a
            // null zipper result.
            return Objects2.requireNonNull(ZipArray.this.zipper.apply(new Object[] { t }), "The zipper returned a null value");
        }
    }
}
