package app.core;

/**
 * Keeps the last received value, or clears it and stores the error.
 *
 * @param <T> the value type
 */
public final class BlockingLastValueSubscriber<T> extends BlockingBaseSubscriber<T> {
    @Override
    public void onNext(T t) {
        value = t;
    }

    @Override
    public void onError(Throwable t) {
        // The kept value is cleared, so a waiter sees only the error.
        value = null;
        error = t;
        countDown();
    }
}
