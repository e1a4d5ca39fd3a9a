/*
 * Moves disposal of a Single subscription onto a given Scheduler. The observer keeps the upstream
 * Disposable in its own atomic slot. dispose swaps in the DISPOSED marker and schedules run, which
 * disposes the captured upstream on that scheduler. Success and error are forwarded on whatever
 * thread the source emits them.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUnsubscribeOn<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Scheduler scheduler;

    public SingleUnsubscribeOn(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        UnsubscribeOnObserver<T> unsubscribeOnObserver = new UnsubscribeOnObserver<>(observer, scheduler);
        source.subscribe(unsubscribeOnObserver);
    }

    public static final class UnsubscribeOnObserver<T> extends AtomicReference<Disposable>
        implements SingleObserver<T>, Disposable, Runnable {

        public final SingleObserver<? super T> downstream;

        public final Scheduler scheduler;

        public Disposable upstream;

        public UnsubscribeOnObserver(SingleObserver<? super T> observer, Scheduler scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
        }

        @Override
        public void dispose() {
            // getAndSet makes dispose idempotent: only the first call sees a value other than
            // DISPOSED and schedules the disposal, while later calls return at once.
            Disposable d = getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                // The swapped-out Disposable is kept in a field so that run, executing later on
                // the scheduler, can reach it.
                upstream = d;
                scheduler.scheduleDirect(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce stores the upstream only when the slot is empty, so the downstream is told
            // of the subscription once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public void run() {
            upstream.dispose();
        }
    }
}
