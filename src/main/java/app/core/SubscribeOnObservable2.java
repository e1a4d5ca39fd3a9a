/*
 * Completable that subscribes to its source on the calling thread but moves disposal of the
 * upstream onto the given scheduler. dispose() marks the observer disposed at once and schedules
 * run(), which disposes the upstream later. Downstream receives the observer itself as its
 * Disposable, so its cancellations take this route.
 */
package app.core;


import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SubscribeOnObservable2 extends Completable {
    public final CompletableSource source;
    public final Scheduler scheduler;

    public SubscribeOnObservable2(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(final CompletableObserver s) {
        final SubscribeOnObserver parent = new SubscribeOnObserver(s, scheduler);
        source.subscribe(parent);
    }

    public static final class SubscribeOnObserver
            implements CompletableObserver, Disposable, Runnable {
        public final CompletableObserver downstream;

        public final Scheduler scheduler;

        public Disposable upstream;

        /**
         * Volatile because dispose() and the terminal callbacks may run on different threads. Once
         * true, onComplete is dropped and onError goes to RxJavaPlugins.onError.
         */
        public volatile boolean disposed;

        public SubscribeOnObserver(CompletableObserver downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second Disposable when upstream is already set, so only the first
            // subscription is kept.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (disposed) {
                RxJavaPlugins.onError(e);
                return;
            }
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (disposed) {
                return;
            }
            downstream.onComplete();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            disposed = true;
            scheduler.scheduleDirect(this);
        }

        @Override
        public void run() {
            upstream.dispose();
            // Replacing the reference with DISPOSED drops the upstream once it has been disposed.
            upstream = DisposableHelper.DISPOSED;
        }
    }
}
