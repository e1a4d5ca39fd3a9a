/*
 * Operator that delays every event of an Observable by a fixed time on one Scheduler worker per
 * subscription. onNext and onComplete are always scheduled after the delay. onError waits the
 * delay only when delayError is set and otherwise runs at once; in that case the downstream is
 * also wrapped in a SerializedObserver. The terminal tasks dispose the worker, which cancels tasks
 * not yet run. So with a one-second delay and no delayError, an item at t=0 followed by an error
 * at t=0.1 delivers only the error.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class ObservableDelay<T> extends AbstractObservableOperator<T, T> {
    public final long delay;
    public final boolean delayError;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    /**
     * Per-subscription observer that turns each upstream signal into a task on its worker.
     */
    public static final class DelaySubscriber<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final long delay;
        public final boolean delayError;
        public Disposable upstream;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;

        public final class CompleteTask implements Runnable {
            public CompleteTask() {
            }

            @Override
            public void run() {
                DelaySubscriber delaySubscriber = DelaySubscriber.this;
                try {
                    delaySubscriber.downstream.onComplete();
                } finally {
                    // Disposing in finally ends the worker even if the downstream throws.
                    delaySubscriber.worker.dispose();
                }
            }
        }

        public final class ErrorTask implements Runnable {
            public final Throwable error;

            public ErrorTask(Throwable error) {
                this.error = error;
            }

            @Override
            public void run() {
                DelaySubscriber delaySubscriber = DelaySubscriber.this;
                try {
                    delaySubscriber.downstream.onError(this.error);
                } finally {
                    delaySubscriber.worker.dispose();
                }
            }
        }

        public final class NextTask implements Runnable {
            public final T value;

            public NextTask(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                // Item tasks leave the worker running, so later items and the terminal signal can
                // still be delivered.
                DelaySubscriber.this.downstream.onNext(this.value);
            }
        }

        public DelaySubscriber(Observer<? super T> observer, long delay, TimeUnit timeUnit, Scheduler.Worker worker, boolean delayError) {
            this.downstream = observer;
            this.delay = delay;
            this.unit = timeUnit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void dispose() {
            // Cancels upstream first so no new tasks are scheduled, then the worker drops the
            // pending ones.
            this.upstream.dispose();
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reports the worker's state, so it also turns true after a terminal task has run.
            return this.worker.isDisposed();
        }

        @Override
        public void onComplete() {
            CompleteTask completeTask = new CompleteTask();
            long delay = this.delay;
            TimeUnit timeUnit = this.unit;
            this.worker.schedule(completeTask, delay, timeUnit);
        }

        @Override
        public void onError(Throwable error) {
            ErrorTask errorTask = new ErrorTask(error);
            // A zero delay lets the error overtake items still waiting on the worker.
            long delay = this.delayError ? this.delay : 0L;
            this.worker.schedule(errorTask, delay, this.unit);
        }

        @Override
        public void onNext(T value) {
            NextTask nextTask = new NextTask(value);
            long delay = this.delay;
            TimeUnit timeUnit = this.unit;
            this.worker.schedule(nextTask, delay, timeUnit);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription while upstream is already set.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ObservableDelay(ObservableSource<T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // The worker is created per subscriber, so separate subscriptions never share a timeline.
        Observer target = this.delayError ? observer : new SerializedObserver<>(observer);
        Scheduler scheduler = this.scheduler;
        TimeUnit timeUnit = this.unit;
        boolean delayError = this.delayError;
        long delay = this.delay;
        DelaySubscriber delaySubscriber = new DelaySubscriber(target, delay, timeUnit, scheduler.createWorker(), delayError);
        this.source.subscribe(delaySubscriber);
    }
}
