/*
 * Netty Future extended with completion methods for its owner: set and try variants for success
 * and failure, where the try forms return a boolean, plus setUncancellable. The inherited wait,
 * sync and listener methods are redeclared. Each has a Typed twin that returns WritableFuture, so
 * calls can be chained on this type without a cast.
 */
package app.core;

import io.netty.util.concurrent.GenericFutureListener;

import io.netty.util.concurrent.Future;

import java.util.concurrent.TimeUnit;

/**
 * A future whose outcome can be completed by its owner.
 */
public interface WritableFuture<V> extends Future<V> {
    @Override
    V getNow();

    @Override
    Future<V> sync() throws InterruptedException;

    @Override
    Future<V> syncUninterruptibly();

    WritableFuture<V> setSuccess(V result);

    boolean trySuccess(V result);

    WritableFuture<V> setFailure(Throwable cause);

    boolean tryFailure(Throwable cause);

    boolean setUncancellable();

    @Override
    boolean cancel(boolean mayInterruptIfRunning);

    @Override
    boolean isCancellable();

    @Override
    Throwable cause();

    @Override
    boolean await(long timeoutMillis) throws InterruptedException;

    @Override
    boolean await(long timeout, TimeUnit unit) throws InterruptedException;

    @Override
    boolean awaitUninterruptibly(long timeoutMillis);

    @Override
    boolean awaitUninterruptibly(long timeout, TimeUnit unit);

    @Override
    boolean isSuccess();

    @Override
    Future<V> addListener(GenericFutureListener<? extends Future<? super V>> listener);

    /**
     * Same parameters as addListener, but declared to return WritableFuture, so the result can
     * still reach setSuccess or tryFailure without a cast.
     */
    WritableFuture<V> addTypedListener(GenericFutureListener<? extends Future<? super V>> listener);

    @Override
    Future<V> addListeners(GenericFutureListener<? extends Future<? super V>>... listeners);

    WritableFuture<V> addTypedListeners(GenericFutureListener<? extends Future<? super V>>... listeners);

    @Override
    Future<V> removeListener(GenericFutureListener<? extends Future<? super V>> listener);

    WritableFuture<V> removeTypedListener(GenericFutureListener<? extends Future<? super V>> listener);

    @Override
    Future<V> removeListeners(GenericFutureListener<? extends Future<? super V>>... listeners);

    WritableFuture<V> removeTypedListeners(GenericFutureListener<? extends Future<? super V>>... listeners);

    @Override
    Future<V> awaitUninterruptibly();

    @Override
    Future<V> await() throws InterruptedException;

    WritableFuture<V> awaitTyped() throws InterruptedException;

    WritableFuture<V> syncTyped() throws InterruptedException;

    WritableFuture<V> awaitUninterruptiblyTyped();

    WritableFuture<V> syncUninterruptiblyTyped();
}
