package app.core;

import io.netty.util.concurrent.Future;

/**
 * Narrows OperationListener to netty Futures. operationComplete may throw any Exception.
 */
public interface FutureCompletionListener<V> extends OperationListener<Future<V>> {
    @Override
    void operationComplete(Future<V> future) throws Exception;
}
