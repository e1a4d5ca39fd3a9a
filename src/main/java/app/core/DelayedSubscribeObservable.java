/*
 * Single that waits until a delay source completes and only then subscribes to the real source.
 * Each subscriber gets a fresh DelayedSubscribeObserver, which is handed to the delay as a
 * CompletableObserver. If the delay fails, its error goes straight downstream and the source is
 * never subscribed. The observer is an AtomicReference to the current upstream disposable, and it
 * is the Disposable the downstream holds throughout.
 */
package app.core;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedSubscribeObservable<T> extends Single<T> {
 
    public final io.reactivex.SingleSource<T> source;

    public final Subscriber delay;

    public DelayedSubscribeObservable(io.reactivex.SingleSource<T> source, Subscriber delay) {

        this.source = source;
        this.delay = delay;
    }

    @Override
    public final void subscribeActual(io.reactivex.SingleObserver<? super T> observer) {

        DelayedSubscribeObserver<T> parent = new DelayedSubscribeObserver<>(observer, source);

        delay.subscribe(parent);
    }

    public static final class DelayedSubscribeObserver<T> extends AtomicReference<Disposable>
    implements CompletableObserver, Disposable {
        public final io.reactivex.SingleObserver<? super T> downstream;

        public final io.reactivex.SingleSource<T> source;

        public DelayedSubscribeObserver(io.reactivex.SingleObserver<? super T> downstream, io.reactivex.SingleSource<T> source) {

            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void dispose() {

            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {

            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {

            // The resume observer swaps the delay's disposable for the source's and forwards
            // results, so a later dispose() cancels the source instead.
            source.subscribe(new io.reactivex.internal.observers.ResumeSingleObserver<T>(this, downstream));
        }

        @Override
        public void onError(Throwable e) {

            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {

            // setOnce stores d only if nothing is stored yet; only then does downstream receive
            // this observer, so disposing it cancels the pending delay.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }
    }
}
