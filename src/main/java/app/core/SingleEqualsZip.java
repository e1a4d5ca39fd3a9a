/*
 * Single that subscribes to two sources and emits true when their success values are equal under
 * ObjectHelper.equals, and false otherwise. Both observers share a two-slot value array, one
 * CompositeDisposable given to the downstream, and an AtomicInteger counting terminal events. Each
 * success stores its value in its own slot and increments the counter, and the observer that
 * brings it to 2 compares the slots and emits. An error pushes the counter to 2, disposes both
 * subscriptions and reports the error.
 */
package app.core;

import io.reactivex.Single;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleEqualsZip<T> extends Single<Boolean> {
    public final io.reactivex.SingleSource<? extends T> firstSource;
    public final io.reactivex.SingleSource<? extends T> secondSource;

    public SingleEqualsZip(io.reactivex.SingleSource<? extends T> firstSource, io.reactivex.SingleSource<? extends T> secondSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final void subscribeActual(io.reactivex.SingleObserver<? super Boolean> singleObserver) {
        AtomicInteger atomicInteger = new AtomicInteger();
        Object[] array = {null, null};
        CompositeDisposable compositeDisposable2 = new CompositeDisposable();
        // The downstream gets the composite before either source is subscribed, so disposing it
        // also reaches sources that add their Disposable later in onSubscribe.
        singleObserver.onSubscribe(compositeDisposable2);
        this.firstSource.subscribe(new EqualsObserver(0, compositeDisposable2, array, singleObserver, atomicInteger));
        this.secondSource.subscribe(new EqualsObserver(1, compositeDisposable2, array, singleObserver, atomicInteger));
    }

    public static final class EqualsObserver<T> implements io.reactivex.SingleObserver<T> {
        public final io.reactivex.SingleObserver<? super Boolean> downstream;
        public final AtomicInteger counter;
        public final CompositeDisposable composite;
        public final Object[] values;
        public final int index;

        public EqualsObserver(int index, CompositeDisposable compositeDisposable2, Object[] array,
                              io.reactivex.SingleObserver<? super Boolean> singleObserver, AtomicInteger atomicInteger) {
            this.index = index;
            this.composite = compositeDisposable2;
            this.values = array;
            this.downstream = singleObserver;
            this.counter = atomicInteger;
        }

        @Override
        public void onError(Throwable th) {
            AtomicInteger atomicInteger;
            int atomicInteger1;
            // Only the first terminal event reaches downstream; later errors go to the global handler.
            do {
                atomicInteger = this.counter;
                atomicInteger1 = atomicInteger.get();
                // A count of 2 or more means a result or an earlier error was already delivered.
                // For example, both succeed (count 2) and then an error arrives: it goes to
                // RxJavaPlugins. If one success is in (count 1), the error swaps 1 for 2 and wins.
                if (atomicInteger1 >= 2) {
                    RxJavaPlugins.onError(th);
                    return;
                }
            } while (!atomicInteger.compareAndSet(atomicInteger1, 2));
            this.composite.dispose();
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable2) {
            this.composite.add(disposable2);
        }

        @Override
        public void onSuccess(T t) {
            int intValue = this.index;
            Object[] objArr = this.values;
            // The slot is written before incrementAndGet, so whichever observer reaches 2 sees
            // both values. For example, "a" in slot 0 gives 1 with no emission, and then "a" in
            // slot 1 gives 2 and emits true.
            objArr[intValue] = t;
            // If an error has already set the counter to 2, this increment yields 3, so no success
            // is emitted after the error.
            if (this.counter.incrementAndGet() == 2) {
                this.downstream.onSuccess(Boolean.valueOf(io.reactivex.internal.functions.ObjectHelper.equals(objArr[0], objArr[1])));
            }
        }
    }
}
