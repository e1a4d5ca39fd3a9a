package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
/**
 * Receives either a single value, a completion without a value, or an error.
 * @param <T> the value type
 */
public interface ResultObserver<T> {

    /**
     * Receives the Disposable that cancels the connection to the source.
     * @param disposable the Disposable to call dispose() on
     */
    void onSubscribe(Disposable disposable);

    /**
     * Receives the single value.
     * @param value the value
     */
    void onSuccess(T value);

    /**
     * Receives the error.
     * @param throwable the error
     */
    void onError(Throwable throwable);

    /**
     * Called when the source completes without a value.
     */
    void onComplete();
}
