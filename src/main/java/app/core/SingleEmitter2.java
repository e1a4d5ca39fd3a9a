/*
 * Callbacks through which a single-value source reports success or error, registers a Cancellable
 * or Disposable, and checks disposal.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
public interface SingleEmitter2<T> {

    boolean isDisposed();

    void onError(Throwable th);

    void onSuccess(T t);

    void setCancellable(Cancellable cancellable);

    void setDisposable(Disposable disposable);

    boolean tryOnError(Throwable th);
}
