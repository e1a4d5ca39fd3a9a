package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOn2<T> extends Single<T> {

    public final SingleSource2<? extends T> source;
    public final Scheduler2 scheduler;

    public SingleSubscribeOn2(SingleSource2<? extends T> source, Scheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // The downstream gets the disposable before scheduling, so it can cancel before the source
        // is ever subscribed.
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer, source);
        observer.onSubscribe(parent);

        Disposable2 f = scheduler.scheduleDirect(parent);

        // Keeps the scheduled task in tasks so that dispose() also cancels it if run() has not
        // happened yet.
        parent.tasks.replace(f);
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable2>
        implements SingleObserver<T>, Disposable2, Runnable {

        public final SingleObserver<? super T> downstream;

        public final AtomicDisposableSlot tasks;

        public final SingleSource2<? extends T> source;

        public SubscribeOnObserver(SingleObserver<? super T> downstream, SingleSource2<? extends T> source) {
            this.downstream = downstream;
            this.source = source;
            this.tasks = new AtomicDisposableSlot();
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // setOnce keeps the first upstream Disposable; a later one is not kept.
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
            // Disposes both the upstream set by onSubscribe and the scheduled task, covering
            // dispose before and after run().
            DisposableHelper.dispose(this);
            tasks.dispose();
        }

        @Override
        public void run() {
            // Runs on the scheduler, so the source is subscribed on that scheduler's thread.
            source.subscribe(this);
        }
    }
}
