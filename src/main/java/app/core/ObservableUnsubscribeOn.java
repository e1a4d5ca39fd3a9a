/*
 * Maybe operator that forwards every signal from its source unchanged but moves disposal of the
 * upstream onto a given Scheduler. Each subscription creates an UnsubscribeOnObserver, which keeps
 * the upstream Disposable in its own AtomicReference and hands itself to the downstream as the
 * Disposable.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableUnsubscribeOn<T> extends AbstractMaybeWithUpstream<T, T> {
    public final Scheduler scheduler;

    public ObservableUnsubscribeOn(io.reactivex.rxjava3.core.MaybeSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super T> observer) {
        UnsubscribeOnObserver<T> unsubscribeOnObserver = new UnsubscribeOnObserver<>(observer, this.scheduler);
        this.source.subscribe(unsubscribeOnObserver);
    }

    public static final class UnsubscribeOnObserver<T> extends AtomicReference<Disposable> implements io.reactivex.rxjava3.core.MaybeObserver<T>, Disposable, Runnable {
        public final io.reactivex.rxjava3.core.MaybeObserver<? super T> downstream;
        public final Scheduler scheduler;
        /**
         * Set only inside dispose, from the value taken out of the reference, so that run() has it
         * to dispose.
         */
        public Disposable upstream;

        public UnsubscribeOnObserver(io.reactivex.rxjava3.core.MaybeObserver<? super T> observer, Scheduler scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
        }

        @Override
        public final void dispose() {
            // getAndSet makes disposal happen at most once: only the first call sees a value other
            // than DISPOSED and schedules work, while later or concurrent calls find DISPOSED and
            // return.
            Disposable andSet = getAndSet(DisposableHelper.DISPOSED);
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
        public final void onSubscribe(Disposable d) {
            // setOnce accepts only the first Disposable; if the reference is already set, the
            // downstream is not given onSubscribe.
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
            // Runs on the scheduler's thread and reads the upstream that dispose stored before
            // calling scheduleDirect.
            this.upstream.dispose();
        }
    }
}
