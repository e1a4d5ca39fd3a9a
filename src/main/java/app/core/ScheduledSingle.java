/*
 * Maybe operator that subscribes to its upstream source on a given Scheduler instead of on the
 * calling thread. subscribeActual hands the downstream a ScheduledObserver right away, then
 * schedules a SubscribeTask that performs the real upstream subscription later. The observer
 * forwards every signal unchanged and owns both the upstream disposable and the scheduled task, so
 * disposing it cancels whichever of the two is live.
 */
package app.core;

import io.reactivex.internal.disposables.SequentialDisposable;

import io.reactivex.Scheduler;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledSingle<T> extends AbstractMaybe<T, T> {

    public final Scheduler scheduler;

    public ScheduledSingle(MaybeSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> result2) {
        ScheduledObserver<T> observer = new ScheduledObserver<>(result2);
        result2.onSubscribe(observer);
        SubscribeTask<T> task = new SubscribeTask<>(observer, source);
        // The scheduled work is stored in the observer's SequentialDisposable. If the downstream
        // disposes before the task runs, the pending subscription is cancelled.
        observer.task.replace(scheduler.scheduleDirect(task));
    }

    public static final class ScheduledObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;
        public final SequentialDisposable task;

        public ScheduledObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
            this.task = new SequentialDisposable();
        }

        @Override
        public void dispose() {
            // Disposes the upstream disposable first, then the scheduled task, so cancellation
            // works whether or not the subscription has already happened.
            DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // setOnce accepts only the first upstream disposable. It reports an error and disposes
            // any later one, and disposes the new one immediately if this observer was already
            // disposed.
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public void onSuccess(T result) {
            downstream.onSuccess(result);
        }
    }

    public static final class SubscribeTask<T> implements Runnable {

        public final MaybeObserver<? super T> observer;
        public final MaybeSource<T> source;

        public SubscribeTask(ScheduledObserver<T> observer, MaybeSource<T> source) {
            this.observer = observer;
            this.source = source;
        }

        @Override
        public void run() {
            source.subscribe(observer);
        }
    }
}
