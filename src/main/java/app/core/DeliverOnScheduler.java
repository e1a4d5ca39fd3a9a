/*
 * A Maybe operator that subscribes to its source and moves the terminal signal onto a scheduler.
 * DeliverOnObserver stores the success value or error, then schedules itself as a Runnable, and
 * run() replays the stored signal downstream on the scheduler's thread. The observer also serves
 * as the downstream's disposable: its atomic slot holds first the upstream subscription and then
 * the scheduled task, so disposing cancels whichever is current.
 */
package app.core;




import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

// Re-emits the upstream's result on the given scheduler.
public final class DeliverOnScheduler<T> extends AbstractMaybeWithUpstream<T, T> {
    public final Scheduler scheduler;

    public DeliverOnScheduler(MaybeSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        DeliverOnObserver<T> deliverOnObserver = new DeliverOnObserver<>(observer, this.scheduler);
        source.subscribe(deliverOnObserver);
    }

    public static final class DeliverOnObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable, Runnable {
        public final MaybeObserver<? super T> downstream;
        public Throwable error;
        public final Scheduler scheduler;
        public T value;

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        public DeliverOnObserver(MaybeObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first subscription; downstream is notified only when it
            // succeeds, and it receives this observer rather than the upstream disposable.
            if (DisposableHelper.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The value is stored before scheduling so the task can see it. replace swaps in the
            // task's disposable without disposing the finished upstream; if downstream already
            // disposed, the new task is disposed instead.
            this.value = value;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onComplete() {
            // Completion stores nothing, so run() finds both fields null and calls onComplete.
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // An error takes priority over a value, and each field is cleared before it is
            // emitted. For example, onSuccess(5) makes run() deliver onSuccess(5) once.
            Throwable ex = this.error;
            if (ex != null) {
                this.error = null;
                this.downstream.onError(ex);
                return;
            }
            T v = this.value;
            if (v != null) {
                this.value = null;
                this.downstream.onSuccess(v);
            } else {
                this.downstream.onComplete();
            }
        }
    }
}
