package app.core;

/**
 * Supplier variant that allows throwing a checked exception ({@link Throwable}).
 */
public interface ThrowingSupplier<T> {

    /**
     * Callers must catch or propagate Throwable, which includes Errors.
     */
    T get()
            throws Throwable;
}
