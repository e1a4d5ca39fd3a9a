/*
 * Declares the signals of a Maybe-style source: a value, an error or completion, plus attaching
 * cancellation resources and checking disposal.
 */
package app.core;


import io.reactivex.disposables.Disposable;
public interface MaybeEmitter<T> {
    void onSuccess(T t);

    void onError(Throwable th);

    void setCancellable(Cancellable cancellable);

    void setDisposable(Disposable disposable);

    boolean tryOnError(Throwable th);

    boolean isDisposed();

    void onComplete();
}
