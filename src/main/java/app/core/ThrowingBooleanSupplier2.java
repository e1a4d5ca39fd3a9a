package app.core;

/**
 * A supplier of {@code boolean}-valued results that may throw.
 *
 * <p>Thrown exceptions from the body of the lambda expression will be relayed to the caller.
 */
public interface ThrowingBooleanSupplier2 {

    /**
     * Gets the {@code boolean} result.
     *
     * @return the result value
     * @throws Throwable any throwable the operation throws
     */
    boolean getAsBoolean() throws Throwable;
}
