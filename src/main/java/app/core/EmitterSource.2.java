/*
 * Callback contract that pushes results into a ResultEmitter and may throw any exception.
 */
package app.core;

public interface EmitterSource<T> {
    void subscribe(ResultEmitter<T> emitter) throws Exception;
}
