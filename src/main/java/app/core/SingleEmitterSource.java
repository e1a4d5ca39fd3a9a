/*
 * Callback that is handed a SingleEmitter and may throw checked exceptions.
 */
package app.core;


import io.reactivex.SingleEmitter;
public interface SingleEmitterSource<T> {
    void subscribe(SingleEmitter<T> emitter) throws Exception;
}
