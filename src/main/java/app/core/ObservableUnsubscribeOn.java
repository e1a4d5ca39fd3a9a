package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableUnsubscribeOn<T> extends SourceOperator<T, T> {
    public final Scheduler2 scheduler;

    public ObservableUnsubscribeOn(UpstreamSource<T> source, Scheduler2 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
        UnsubscribeOnObserver<T> unsubscribeOnObserver = new UnsubscribeOnObserver<>(observer, this.scheduler);
        this.source.subscribe(unsubscribeOnObserver);
    }

    /**
     * The observer is itself the AtomicReference that holds the upstream, so dispose() can swap it
     * atomically.
     */
    public static final class UnsubscribeOnObserver<T> extends AtomicReference<DisposableResource> implements ResultObserver<T>, DisposableResource, Runnable {
        public final ResultObserver<? super T> downstream;
        public final Scheduler2 scheduler;
        public DisposableResource upstream;

        public UnsubscribeOnObserver(ResultObserver<? super T> observer, Scheduler2 scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
        }

        @Override
        public final void dispose() {
            // getAndSet makes dispose idempotent. Only the first call sees a live upstream and
            // schedules its disposal.
            DisposableResource andSet = getAndSet(DisposableHelper.DISPOSED);
            if (andSet != DisposableHelper.DISPOSED) {
                // The upstream is disposed later on the scheduler, see run().
                this.upstream = andSet;
                this.scheduler.scheduleDirect(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onSubscribe(DisposableResource d) {
            // setOnce keeps only the first upstream. Downstream receives this wrapper, so its
            // dispose goes through the scheduler.
            if (DisposableHelper.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override
        public final void run() {
            // Runs on the scheduler's thread with the upstream saved by dispose().
            this.upstream.dispose();
        }
    }
}
