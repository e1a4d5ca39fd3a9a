/*
 * Callback that is given a SingleEmitter2 when subscribed and may throw any Throwable.
 */
package app.core;

public interface EmitterSource<T> {
    void subscribe(SingleEmitter2<T> emitter) throws Throwable;
}
