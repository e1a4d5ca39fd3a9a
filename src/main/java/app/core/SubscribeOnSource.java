/*
 * Single that waits for the scheduler field to complete, observed through a CompletableObserver,
 * before subscribing to the actual source. SubscribeOnObserver is subscribed to scheduler, and its
 * completion starts the source, whose result reaches downstream through ResumeSingleObserver. A
 * scheduler error goes straight downstream and the source is never subscribed.
 */
package app.core;

import io.reactivex.rxjava3.internal.observers.ResumeSingleObserver;

import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSource<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Subscribable scheduler;

    public SubscribeOnSource(SingleSource<T> source, Subscribable scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // A new observer is made per subscriber, so each subscription subscribes to scheduler and
        // then to the source separately.
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer, source);

        scheduler.subscribe(parent);
    }

    public static final class SubscribeOnObserver<T>
            extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

        public final SingleObserver<? super T> downstream;

        public final SingleSource<T> source;

        public SubscribeOnObserver(SingleObserver<? super T> actual, SingleSource<T> source) {
            this.downstream = actual;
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
        public void onSubscribe(Disposable d) {
            // setOnce rejects a second Disposable; downstream receives this observer as its
            // Disposable.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // ResumeSingleObserver is given this observer as its holder, so disposing the one
            // Disposable that downstream holds also reaches the source's subscription.
            source.subscribe(new ResumeSingleObserver<T>(this, downstream));
        }
    }
}
