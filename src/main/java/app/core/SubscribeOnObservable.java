package app.core;


import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SubscribeOnObservable extends Completable {
    public final Scheduler scheduler;
    public final CompletableSource source;

    public SubscribeOnObservable(CompletableSource source, Scheduler scheduler) {
        super();
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        ScheduledDisposeObserver scheduledDisposeObserver = new ScheduledDisposeObserver(observer, this.scheduler);
        this.source.subscribe(scheduledDisposeObserver);
    }

    public static final class ScheduledDisposeObserver implements CompletableObserver, Disposable, Runnable {

        public final CompletableObserver downstream;
        public final Scheduler scheduler;
        public Disposable upstream;
        public volatile boolean disposed;

        public ScheduledDisposeObserver(CompletableObserver completableObserver, Scheduler scheduler) {
            super();
            this.downstream = completableObserver;
            this.scheduler = scheduler;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.scheduler.scheduleDirect(this);
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public void onComplete() {
            if (this.disposed) {
                return;
            }
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            if (this.disposed) {
                RxJavaPlugins.onError(throwable);
            } else {
                this.downstream.onError(throwable);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void run() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }
    }
}
