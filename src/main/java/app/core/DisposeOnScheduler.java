/*
 * Wraps a Maybe so that disposing it disposes the upstream on a given scheduler instead of on the
 * caller's thread. Subscribing wraps the downstream in a DisposeOnObserver and subscribes that to
 * the source. The observer keeps the upstream Disposable in its own atomic reference, hands itself
 * downstream as the Disposable, and forwards success, error and completion unchanged.
 */
package app.core;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposeOnScheduler<T> extends AbstractMaybe<T, T> {
    public final Scheduler scheduler;

    public DisposeOnScheduler(MaybeSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        DisposeOnObserver<T> disposeOnObserver = new DisposeOnObserver<>(observer, scheduler);
        source.subscribe(disposeOnObserver);
    }

    public static final class DisposeOnObserver<T>
            extends AtomicReference<Disposable>
            implements MaybeObserver<T>, Disposable, Runnable {
        public final MaybeObserver<? super T> downstream;
        public final Scheduler scheduler;

        public Disposable upstream;

        public DisposeOnObserver(MaybeObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        // The upstream is disposed later on the scheduler, see run()
        @Override
        public final void dispose() {
            // getAndSet lets only one dispose call see the previous value, so repeated or racing
            // calls schedule run at most once.
            Disposable disposable = getAndSet(DisposableHelper.DISPOSED);
            if (disposable != DisposableHelper.DISPOSED) {
                upstream = disposable;
                scheduler.scheduleDirect(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            // True as soon as dispose has swapped in the sentinel, even before the scheduled run
            // has disposed the upstream.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // setOnce stores the upstream only into an empty reference; if dispose already ran,
            // the helper disposes the incoming Disposable and the downstream gets no onSubscribe.
            if (DisposableHelper.setOnce(this, disposable)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public final void run() {
            upstream.dispose();
        }
    }
}
