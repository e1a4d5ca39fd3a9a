/*
 * Makes a Single subscribe to its source on a given scheduler: subscribing schedules a task that
 * later subscribes the source on that scheduler, and results pass straight through to the
 * downstream observer. One SubscribeOnObserver per subscription serves as the source's observer,
 * the scheduled task and the downstream's disposable.
 */
package app.core;

import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOn2<T> extends Single<T> {

    public final SingleSource<? extends T> source;
    public final Scheduler scheduler;

    public SingleSubscribeOn2(SingleSource<? extends T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer, source);
        // Downstream gets its disposable before the task is scheduled, so it can cancel even
        // before the source is subscribed.
        observer.onSubscribe(parent);

        io.reactivex.rxjava3.disposables.Disposable f = scheduler.scheduleDirect(parent);

        // Storing the scheduled task lets dispose cancel a task that has not run yet.
        parent.tasks.replace(f);
    }

    /**
     * Its own atomic value holds the source's disposable, set once; tasks holds the scheduled
     * task.
     */
    public static final class SubscribeOnObserver<T> extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable>
        implements SingleObserver<T>, io.reactivex.rxjava3.disposables.Disposable, Runnable {

        public final SingleObserver<? super T> downstream;

        public final SequentialDisposable tasks;

        public final SingleSource<? extends T> source;

        public SubscribeOnObserver(SingleObserver<? super T> downstream, SingleSource<? extends T> source) {
            this.downstream = downstream;
            this.source = source;
            this.tasks = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            // Disposing clears both the source's subscription and the pending scheduled task.
            DisposableHelper.dispose(this);
            tasks.dispose();
        }

        @Override
        public void run() {
            source.subscribe(this);
        }
    }
}
