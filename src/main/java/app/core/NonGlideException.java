package app.core;

/**
 * Wraps an unexpected exception thrown by code outside of Glide.
 */
public final class NonGlideException extends RuntimeException {
    /**
     * Unchecked, with the thrown exception kept as the cause.
     */
    public NonGlideException(Throwable t) {
        super("Unexpected exception thrown by non-Glide code", t);
    }
}
