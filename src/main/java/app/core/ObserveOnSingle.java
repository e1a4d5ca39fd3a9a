/*
 * Moves delivery of a Single's result onto a Scheduler. The observer stores the value or error and
 * schedules itself, and its run method then hands the result downstream on the scheduler's thread.
 * The observer is its own Disposable, holding first the upstream subscription and then the
 * scheduled task.
 */
package app.core;




import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnSingle<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Scheduler scheduler;

    public ObserveOnSingle(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> downstream) {
        ObserveOnObserver<T> observer = new ObserveOnObserver<>(downstream, scheduler);
        source.subscribe(observer);
    }

    public static final class ObserveOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {

        public final SingleObserver<? super T> downstream;
        public final Scheduler scheduler;
        public Throwable error;
        public T value;

        public ObserveOnObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void dispose() {
            // Disposes whatever is held at the moment: the upstream before a result arrives, and
            // the scheduled task after it.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            // replace swaps in the scheduled task without disposing the upstream one. If dispose
            // already ran, the newly scheduled task is disposed instead.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce refuses a second upstream disposable, so downstream gets onSubscribe only
            // for the first one.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            Throwable t = error;
            SingleObserver<? super T> observer = downstream;
            // A stored error takes precedence, and otherwise the stored value is delivered.
            if (t != null) {
                observer.onError(t);
            } else {
                observer.onSuccess(value);
            }
        }
    }
}
