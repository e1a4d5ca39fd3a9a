/*
 * Single that succeeds with a fixed value synchronously on every subscription, on the subscribing
 * thread.
 */
package app.core;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class JustSingle<T> extends Single<T> {
    public final T value;

    public JustSingle(T value) {
        this.value = value;
    }

    @Override // app.core.Single
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // The Disposable is already disposed because there is nothing to cancel. onSuccess follows
        // regardless.
        observer.onSubscribe(Disposable.disposed());
        observer.onSuccess(this.value);
    }
}
