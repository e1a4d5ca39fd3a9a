/*
 * Adapts a single-value or completable source so the downstream receives every outcome through
 * onSuccess as a Notification. A value becomes an onNext notification, completion an onComplete
 * one and an error an onError one, so failures reach the downstream as values rather than through
 * its onError. Disposal is forwarded to the upstream Disposable stored in onSubscribe.
 */
package app.core;


import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Notification;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ResultSingleObserver<T> implements SingleObserver2<T>, ResultObserver2<T>, CompletableObserver, Disposable {
    public final SingleObserver2<? super Notification<T>> downstream;
    public Disposable s;

    public ResultSingleObserver(SingleObserver2<? super Notification<T>> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        this.s.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.s.isDisposed();
    }

    @Override
    public void onComplete() {
        this.downstream.onSuccess(Notification.createOnComplete());
    }

    @Override
    public void onError(Throwable exception) {
        this.downstream.onSuccess(Notification.createOnError(exception));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription once s is set, so the downstream is given this
        // observer only once.
        if (DisposableHelper.validate(this.s, disposable)) {
            this.s = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T t) {
        this.downstream.onSuccess(Notification.createOnNext(t));
    }
}
