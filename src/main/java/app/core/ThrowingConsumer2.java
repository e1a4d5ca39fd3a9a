package app.core;

/**
 * A functional interface (callback) that accepts a single value and may throw.
 * @param <T> the value type
 */
public interface ThrowingConsumer2<T> {

    /**
     * Consume the given value.
     * @param t the value
     * @throws Exception on error
     */
    void accept(T t) throws Exception;

}
