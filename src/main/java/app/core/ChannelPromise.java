/*
 * Declares the promise side of a channel operation by joining NettyChannelFuture and
 * WritableFuture into one contract. Listener, await and sync operations each appear in four
 * suffixed forms, one per return type: _3 yields the plain Netty Future, _4 a NettyChannelFuture,
 * _7 a WritableFuture and _5 a ChannelPromise. A caller holding any one of these views gets the
 * same view back and can keep chaining. Completion goes through the setSuccess, setFailure and try
 * methods.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.util.concurrent.TimeUnit;

public interface ChannelPromise extends NettyChannelFuture, WritableFuture {
    @Override
    Future addListener_3(FutureListener futureListener);

    @Override
    NettyChannelFuture addListener_4(FutureListener futureListener);

    ChannelPromise addListener_5(FutureListener<? extends Future<? super Void>> futureListener);

    @Override
    WritableFuture addListener_7(FutureListener futureListener);

    @Override
    Future addListeners_3(FutureListener... futureListenerArr);

    @Override
    NettyChannelFuture addListeners_4(FutureListener... futureListenerArr);

    ChannelPromise addListeners_5(FutureListener<? extends Future<? super Void>>... futureListenerArr);

    @Override
    WritableFuture addListeners_7(FutureListener... futureListenerArr);

    @Override
    boolean await(long timeout) throws InterruptedException;

    @Override
    boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException;

    @Override
    Future await_3() throws InterruptedException;

    @Override
    NettyChannelFuture await_4() throws InterruptedException;

    ChannelPromise await_5() throws InterruptedException;

    @Override
    WritableFuture await_7() throws InterruptedException;

    @Override
    boolean awaitUninterruptibly(long timeout);

    @Override
    boolean awaitUninterruptibly(long timeout, TimeUnit timeUnit);

    @Override
    Future awaitUninterruptibly_3();

    @Override
    NettyChannelFuture awaitUninterruptibly_4();

    ChannelPromise awaitUninterruptibly_5();

    @Override
    WritableFuture awaitUninterruptibly_7();

    @Override
    boolean cancel(boolean mayInterruptIfRunning);

    @Override
    Throwable cause();

    @Override
    Channel2 channel();

    @Override
    Object getNow();

    @Override
    boolean isCancellable();

    @Override
    boolean isSuccess();

    @Override
    boolean isVoid();

    @Override
    Future removeListener_3(FutureListener futureListener);

    @Override
    NettyChannelFuture removeListener_4(FutureListener futureListener);

    ChannelPromise removeListener_5(FutureListener<? extends Future<? super Void>> futureListener);

    @Override
    WritableFuture removeListener_7(FutureListener futureListener);

    @Override
    Future removeListeners_3(FutureListener... futureListenerArr);

    @Override
    NettyChannelFuture removeListeners_4(FutureListener... futureListenerArr);

    ChannelPromise removeListeners_5(FutureListener<? extends Future<? super Void>>... futureListenerArr);

    @Override
    WritableFuture removeListeners_7(FutureListener... futureListenerArr);

    /**
     * Counterpart of setFailure, typed to return ChannelPromise rather than WritableFuture, so
     * promise-only methods stay reachable after the call.
     */
    ChannelPromise setFailure_3(Throwable cause);

    @Override
    WritableFuture setFailure(Throwable cause);

    /**
     * The no-argument and Void overloads are added here for a result typed as Void. They sit
     * beside the inherited setSuccess(Object).
     */
    ChannelPromise setSuccess();

    ChannelPromise setSuccess(Void result);

    @Override
    WritableFuture setSuccess(Object result);

    @Override
    boolean setUncancellable();

    @Override
    Future sync_3() throws InterruptedException;

    @Override
    NettyChannelFuture sync_4() throws InterruptedException;

    ChannelPromise sync_5() throws InterruptedException;

    @Override
    WritableFuture sync_7() throws InterruptedException;

    @Override
    Future syncUninterruptibly_3();

    @Override
    NettyChannelFuture syncUninterruptibly_4();

    ChannelPromise syncUninterruptibly_5();

    @Override
    WritableFuture syncUninterruptibly_7();

    /**
     * The try forms report through their boolean result whether completion was accepted. The set
     * forms instead return a future for chaining.
     */
    @Override
    boolean tryFailure(Throwable cause);

    /**
     * This no-argument trySuccess is new here, beside the inherited trySuccess(Object).
     */
    boolean trySuccess();

    @Override
    boolean trySuccess(Object result);

    ChannelPromise unvoid();
}
