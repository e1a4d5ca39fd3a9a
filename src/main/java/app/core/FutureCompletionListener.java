package app.core;

import io.netty.util.concurrent.GenericFutureListener;

import io.netty.util.concurrent.Future;

/**
 * Narrows GenericFutureListener to netty Futures. operationComplete may throw any Exception.
 */
public interface FutureCompletionListener<V> extends GenericFutureListener<Future<V>> {
    @Override
    void operationComplete(Future<V> future) throws Exception;
}
