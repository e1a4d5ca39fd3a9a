package app.core;

public interface MaybeEmitter<T> {
    void onSuccess(T t);

    void onError(Throwable th);

    void setCancellable(Cancellable cancellable);

    void setDisposable(Disposable2 disposable);

    /**
     * Returns whether the error was accepted, so the caller can handle a refused one itself.
     */
    boolean tryOnError(Throwable th);

    boolean isDisposed();

    void onComplete();
}
