/*
 * Future contract that joins WritableFuture and ProgressTrackingFuture and adds progress reporting
 * through setProgress and tryProgress. Java cannot overload on return type alone, so the listener,
 * await and sync operations each appear in four versions that differ only in what they return. The
 * AsFuture version returns a Netty Future and the plain name returns ProgressTrackingFuture. The
 * AsWritableFuture version returns WritableFuture, and the AsNettyFuture version returns this
 * interface, so chained calls can keep the narrowest type.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.util.concurrent.TimeUnit;

public interface NettyFuture<V> extends WritableFuture<V>, ProgressTrackingFuture<V> {
    @Override
    Future addListenerAsFuture(FutureListener listener);

    @Override
    ProgressTrackingFuture addListener(FutureListener listener);

    /**
     * Only the AsNettyFuture versions keep the type parameter V; the overridden versions return
     * raw types.
     */
    NettyFuture<V> addListenerAsNettyFuture(FutureListener<? extends Future<? super V>> listener);

    @Override
    WritableFuture addListenerAsWritableFuture(FutureListener listener);

    @Override
    Future addListenersAsFuture(FutureListener... listeners);

    @Override
    ProgressTrackingFuture addListeners(FutureListener... listeners);

    NettyFuture<V> addListenersAsNettyFuture(FutureListener<? extends Future<? super V>>... listeners);

    @Override
    WritableFuture addListenersAsWritableFuture(FutureListener... listeners);

    @Override
    Future awaitAsFuture() throws InterruptedException;

    @Override
    ProgressTrackingFuture await() throws InterruptedException;

    NettyFuture<V> awaitAsNettyFuture() throws InterruptedException;

    @Override
    WritableFuture awaitAsWritableFuture() throws InterruptedException;

    /**
     * Timed waits return a boolean for whether the future completed in time instead of returning
     * the future, which is why each has a single version.
     */
    @Override
    boolean await(long timeout) throws InterruptedException;

    @Override
    boolean await(long timeout, TimeUnit unit) throws InterruptedException;

    @Override
    Future awaitUninterruptiblyAsFuture();

    @Override
    ProgressTrackingFuture awaitUninterruptibly();

    NettyFuture<V> awaitUninterruptiblyAsNettyFuture();

    @Override
    WritableFuture awaitUninterruptiblyAsWritableFuture();

    @Override
    boolean awaitUninterruptibly(long timeout);

    @Override
    boolean awaitUninterruptibly(long timeout, TimeUnit unit);

    @Override
    boolean cancel(boolean mayInterruptIfRunning);

    @Override
    Throwable cause();

    @Override
    Object getNow();

    @Override
    boolean isCancellable();

    @Override
    boolean isSuccess();

    @Override
    Future removeListenerAsFuture(FutureListener listener);

    @Override
    ProgressTrackingFuture removeListener(FutureListener listener);

    NettyFuture<V> removeListenerAsNettyFuture(FutureListener<? extends Future<? super V>> listener);

    @Override
    WritableFuture removeListenerAsWritableFuture(FutureListener listener);

    @Override
    Future removeListenersAsFuture(FutureListener... listeners);

    @Override
    ProgressTrackingFuture removeListeners(FutureListener... listeners);

    NettyFuture<V> removeListenersAsNettyFuture(FutureListener<? extends Future<? super V>>... listeners);

    @Override
    WritableFuture removeListenersAsWritableFuture(FutureListener... listeners);

    /**
     * Setting the outcome has two versions each: the typed AsNettyFuture one and the inherited one
     * returning WritableFuture.
     */
    NettyFuture<V> setFailureAsNettyFuture(Throwable cause);

    @Override
    WritableFuture setFailure(Throwable cause);

    /**
     * setProgress and tryProgress are declared only here, with no inherited counterpart;
     * setProgress returns this interface for chaining, while tryProgress reports through its
     * boolean.
     */
    NettyFuture<V> setProgress(long progress, long total);

    NettyFuture<V> setSuccessAsNettyFuture(V result);

    @Override
    WritableFuture setSuccess(Object result);

    @Override
    boolean setUncancellable();

    @Override
    Future syncAsFuture() throws InterruptedException;

    @Override
    ProgressTrackingFuture sync() throws InterruptedException;

    NettyFuture<V> syncAsNettyFuture() throws InterruptedException;

    @Override
    WritableFuture syncAsWritableFuture() throws InterruptedException;

    @Override
    Future syncUninterruptiblyAsFuture();

    @Override
    ProgressTrackingFuture syncUninterruptibly();

    NettyFuture<V> syncUninterruptiblyAsNettyFuture();

    @Override
    WritableFuture syncUninterruptiblyAsWritableFuture();

    @Override
    boolean tryFailure(Throwable cause);

    boolean tryProgress(long progress, long total);

    @Override
    boolean trySuccess(Object result);
}
