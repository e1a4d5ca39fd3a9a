package app.core;

/**
 * Receives the signals of a stream.
 *
 * @param <T> the received value type
 */
public interface ResultObserver3<T> {
    /**
     * Called when the stream completes.
     */
    void onComplete();

    /**
     * Called for a received value.
     *
     * @param value the received value
     */
    void onNext(T value);

    /**
     * Called when an error occurs.
     *
     * @param throwable the error
     */
    void onError(Throwable throwable);
}
