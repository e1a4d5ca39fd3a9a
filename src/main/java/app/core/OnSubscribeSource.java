/*
 * Callback that delivers a Single's outcome through the given emitter and may throw.
 */
package app.core;


import io.reactivex.rxjava3.core.SingleEmitter;
public interface OnSubscribeSource<T> {
    void subscribe(SingleEmitter<T> emitter) throws Throwable;
}
