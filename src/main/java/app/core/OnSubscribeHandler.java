/*
 * Callback run on each subscription that drives a CompletableEmitter and may throw any Throwable.
 */
package app.core;

import io.reactivex.rxjava3.core.CompletableEmitter;

public interface OnSubscribeHandler {
    void subscribe(CompletableEmitter target) throws Throwable;
}
