package app.core;

/**
 * Produces one result through the emitter. It may throw any Throwable.
 */
public interface OnSubscribeSource<T> {
    void subscribe(SingleEmitter<T> emitter) throws Throwable;
}
