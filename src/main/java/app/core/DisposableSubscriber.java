/*
 * Bridges an RxJava Completable to a StreamObserver by acting as the downstream's Subscription.
 * onSubscribe stores the upstream Disposable and hands this object to the downstream, completion
 * and errors are forwarded as they arrive, and cancel disposes the upstream.
 */
package app.core;


import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposableSubscriber<T> implements CompletableObserver, Subscription {
    public final StreamObserver<? super T> downstream;
    public Disposable disposable;

    public DisposableSubscriber(StreamObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate rejects a second Disposable by disposing it and reporting a protocol error, so
        // the downstream sees onSubscribe at most once.
        if (DisposableHelper.validate(disposable, d)) {
            disposable = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long l) {

    }

    @Override
    public void cancel() {
        disposable.dispose();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
