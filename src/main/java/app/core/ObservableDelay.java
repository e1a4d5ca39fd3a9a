/*
 * Reactive operator that re-emits every upstream signal to the subscriber after a fixed delay on a
 * Scheduler worker. subscribeActual creates one worker per subscription and subscribes a
 * DelayObserver to the source. That observer turns each onNext, onError and onComplete into a task
 * scheduled on the worker. Terminal tasks dispose the worker once they have delivered their
 * signal, and disposing the observer cancels both upstream and the worker.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.SerializedObserver;

import java.util.concurrent.TimeUnit;

public final class ObservableDelay<T> extends Observable6<T, T> {
    public final long delay;

    public final boolean delayError;

    public final Scheduler scheduler;

    public final TimeUnit unit;

    public ObservableDelay(ObservableSource<T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        // Without delayError the error task is scheduled with zero delay, so it can overtake
        // values that are still waiting. The SerializedObserver wrapper stops values queued behind
        // that early error from reaching downstream after it has terminated.
        Observer<? super T> observer = delayError ? t : new SerializedObserver<T>(t);

        // Each subscriber gets its own worker, and all of its tasks run through that worker.
        // Disposing the worker therefore cancels only this subscriber's pending emissions.
        Scheduler.Worker w = scheduler.createWorker();

        source.subscribe(new DelayObserver<T>(observer, delay, unit, w, delayError));
    }

    public static final class DelayObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;
        public final long delay;
        public final boolean delayError;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;

        public Disposable upstream;

        public DelayObserver(Observer<? super T> actual, long delay, TimeUnit unit, Scheduler.Worker worker,
        boolean delayError) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe call by disposing the new Disposable, so
            // upstream is assigned once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Each value is delayed relative to its own arrival. With a delay of 100 ms, values
            // arriving at 0 and 30 ms reach downstream at about 100 and 130 ms.
            worker.schedule(new OnNextTask(t), delay, unit);
        }

        @Override
        public void onError(Throwable t) {
            // Errors skip the delay unless delayError is set.
            worker.schedule(new OnErrorTask(t), delayError ? delay : 0, unit);
        }

        @Override
        public void onComplete() {
            // Completion uses the same delay as values, so it is scheduled behind the last value
            // that arrived before it.
            worker.schedule(new OnCompleteTask(), delay, unit);
        }

        @Override
        public void dispose() {
            // Disposing upstream stops new signals, and disposing the worker cancels tasks that
            // are already scheduled. Both steps are needed to silence downstream.
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Only the worker's state is reported. After a terminal task runs, the worker is
            // disposed, so this returns true even though upstream was never disposed.
            return worker.isDisposed();
        }

        public final class OnNextTask implements Runnable {

            public final T t;

            public OnNextTask(T t) {
                this.t = t;
            }

            @Override
            public void run() {
                downstream.onNext(t);
            }
        }

        public final class OnErrorTask implements Runnable {

            public final Throwable throwable;

            public OnErrorTask(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public void run() {
                try {
                    downstream.onError(throwable);
                } finally {
                    // The worker is disposed in finally, so it is released even when
                    // downstream.onError throws.
                    worker.dispose();
                }
            }
        }

        public final class OnCompleteTask implements Runnable {
            @Override
            public void run() {
                try {
                    downstream.onComplete();
                } finally {
                    worker.dispose();
                }
            }
        }
    }
}
