/*
 * Maybe that waits for a CompletableSource to complete before subscribing to the real source.
 * SubscribeOnObserver listens to the completable and is the disposable the downstream sees. On
 * completion it subscribes the source through a ForwardingObserver that writes its upstream
 * disposable back into the same reference. If the completable errors, the source is never
 * subscribed and the error goes straight downstream.
 */
package app.core;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSingle<T> extends Maybe<T> {

    public final MaybeSource<T> source;
    public final CompletableSource scheduler;

    public SubscribeOnSingle(MaybeSource<T> source, CompletableSource scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> result2) {
        scheduler.subscribe(new SubscribeOnObserver<>(result2, source));
    }

    public static final class ForwardingObserver<T> implements MaybeObserver<T> {

        public final AtomicReference<Disposable> disposable;
        public final MaybeObserver<? super T> downstream;

        public ForwardingObserver(AtomicReference<Disposable> disposable, MaybeObserver<? super T> downstream) {
            this.disposable = disposable;
            this.downstream = downstream;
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
        public void onSubscribe(Disposable disposable2) {
            // replace swaps the completable's disposable for the source's in the shared reference.
            // Disposing the outer observer then cancels the source, and the finished completable's
            // disposable is not disposed.
            DisposableHelper.replace(disposable, disposable2);
        }

        @Override
        public void onSuccess(T result) {
            downstream.onSuccess(result);
        }
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

        public final MaybeObserver<? super T> downstream;
        public final MaybeSource<T> source;

        public SubscribeOnObserver(MaybeObserver<? super T> downstream, MaybeSource<T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            // Runs only after the completable finishes. Passing this as the disposable holder
            // links later disposal to the source subscription.
            source.subscribe(new ForwardingObserver<>(this, downstream));
        }

        @Override
        public void onError(Throwable th) {
            downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The downstream receives onSubscribe only when this is the first disposable set, so
            // it is never told twice.
            if (DisposableHelper.setOnce(this, disposable)) {
                downstream.onSubscribe(this);
            }
        }
    }
}
