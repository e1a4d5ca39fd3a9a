package app.core;

/**
 * A generic interface for subscribing to a stream of values.
 *
 * @param <T> the type of values observed.
 */
public interface Observable3<T> {
    /**
     * Send a sequence of events over a {@link StreamObserver}.
     *
     * @param obs the {@link StreamObserver} to send events over.
     */
    void subscribe(StreamObserver<? super T> obs);
}
