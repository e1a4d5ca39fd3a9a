/*
 * Maybe operator that subscribes to its upstream on the given Scheduler. subscribeActual signals
 * onSubscribe with a SubscribeOnObserver, then schedules a SubscribeTask that subscribes that
 * observer to the source on the scheduler's thread; success, error and completion pass straight
 * through. Disposing the SubscribeOnObserver cancels both the upstream handle and the scheduled
 * task.
 */
package app.core;

import io.reactivex.rxjava3.core.MaybeSource;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnOperator2<T> extends AbstractMaybeWithUpstream<T, T> {
    public final Scheduler scheduler;

    public SubscribeOnOperator2(MaybeSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<>(observer);
        // onSubscribe is sent before scheduling, so the observer can dispose before the upstream
        // is even subscribed.
        observer.onSubscribe(parent);
        SubscribeTask task = new SubscribeTask<>(parent, this.source);
        // The task's Disposable goes into the SequentialDisposable, so disposing the parent also
        // cancels work that has not yet run.
        parent.task.replace(this.scheduler.scheduleDirect(task));
    }

    public static final class SubscribeOnObserver<T>
    extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public final SequentialDisposable task;

        public SubscribeOnObserver(MaybeObserver<? super T> observer) {
            this.downstream = observer;
            this.task = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // setOnce keeps the first upstream handle; if the observer is already disposed, the
            // incoming handle is disposed at once.
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Both the upstream handle and the scheduled task are cancelled.
            DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

    }

    public static final class SubscribeTask<T> implements Runnable {
        public final MaybeObserver<? super T> downstream;
        public final MaybeSource<T> source;

        public SubscribeTask(SubscribeOnObserver parent, MaybeSource source) {
            this.downstream = parent;
            this.source = source;
        }

        @Override
        public void run() {
            // Runs on the scheduler's thread, so the upstream's subscribe and any synchronous work
            // it does happen there.
            this.source.subscribe(this.downstream);
        }
    }
}
