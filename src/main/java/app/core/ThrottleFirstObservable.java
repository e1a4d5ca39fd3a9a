/*
 * Emits the first item of each burst and drops later items until a timer on a scheduler worker
 * reopens the gate. Each subscription gets its own worker and a SerializedObserver around the
 * downstream. ThrottleFirstObserver stores the pending timer as its own AtomicReference value, and
 * the timer's run clears gate. Disposing the observer disposes both the upstream and the worker;
 * terminal events dispose the worker too.
 */
package app.core;


import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottleFirstObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public ThrottleFirstObservable(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override 
    public void subscribeActual(Observer<? super T> downstream) {
        this.source.subscribe(new ThrottleFirstObserver<>(new io.reactivex.rxjava3.observers.SerializedObserver<>(downstream), this.timeout, this.unit, this.scheduler.createWorker()));
    }

    public static final class ThrottleFirstObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable, Runnable {
        public final Observer<? super T> downstream;
        public final long timeout;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        public Disposable upstream;
        // true while the throttle window is open and further items are dropped
        public volatile boolean gate;

        public ThrottleFirstObserver(Observer<? super T> downstream, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override 
        public void dispose() {
            this.upstream.dispose();
            this.worker.dispose();
        }

        @Override 
        public boolean isDisposed() {
            // Reports disposed once the worker is disposed, which also happens after onComplete or
            // onError.
            return this.worker.isDisposed();
        }

        @Override 
        public void onComplete() {
            this.downstream.onComplete();
            this.worker.dispose();
        }

        @Override 
        public void onError(Throwable th) {
            this.downstream.onError(th);
            this.worker.dispose();
        }

        @Override 
        public void onNext(T t) {
            // With a 100 ms timeout and items at 0, 50 and 120 ms: 0 passes and closes the gate,
            // 50 is dropped, and 120 passes because the timer reopened the gate at 100.
            if (!this.gate) {
                this.gate = true;
                this.downstream.onNext(t);
                // Any earlier timer is disposed before the new one is stored, so only one
                // reopening is ever pending.
                Disposable disposable = get();
                if (disposable != null) {
                    disposable.dispose();
                }
                DisposableHelper.replace(this, this.worker.schedule(this, this.timeout, this.unit));
            }
        }

        @Override 
        public void onSubscribe(Disposable disposable) {
            // A second onSubscribe is rejected and disposed by validate, so downstream receives a
            // single onSubscribe.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override 
        public void run() {
            this.gate = false;
        }
    }
}
