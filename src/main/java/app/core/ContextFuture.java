/*
 * Declares a channel future that carries a typed context object, and a promise form of it that can
 * also be completed. Both interfaces re-declare their inherited operations, each pinned to a
 * return type by suffix: _3 returns Netty's Future and _4 returns NettyChannelFuture, and the
 * promise adds _5 returning ChannelPromise and _7 returning WritableFuture. The only member not
 * inherited is getContext, which the promise re-declares with its own C.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.util.concurrent.TimeUnit;

/**
 * C is the type of the attached context; every other member repeats or narrows one from
 * NettyChannelFuture.
 */
public interface ContextFuture<C> extends NettyChannelFuture {
    /**
     * Listener, await and sync operations each appear twice, once returning Future and once
     * returning NettyChannelFuture, so a caller gets back the type it names.
     */
    @Override
    Future addListener_3(FutureListener futureListener);

    @Override
    NettyChannelFuture addListener_4(FutureListener futureListener);

    @Override
    Future addListeners_3(FutureListener... futureListeners);

    @Override
    NettyChannelFuture addListeners_4(FutureListener... futureListeners);

    /**
     * The blocking await and sync forms declare InterruptedException, while the Uninterruptibly
     * forms below declare no checked exception.
     */
    @Override
    Future await_3() throws InterruptedException;

    @Override
    NettyChannelFuture await_4() throws InterruptedException;

    /**
     * The timed forms return a boolean instead of the future; one takes milliseconds, the other a
     * value paired with its TimeUnit.
     */
    @Override
    boolean await(long millis) throws InterruptedException;

    @Override
    boolean await(long timeout, TimeUnit unit) throws InterruptedException;

    @Override
    Future awaitUninterruptibly_3();

    @Override
    NettyChannelFuture awaitUninterruptibly_4();

    @Override
    boolean awaitUninterruptibly(long millis);

    @Override
    boolean awaitUninterruptibly(long timeout, TimeUnit unit);

    @Override
    boolean cancel(boolean mayInterruptIfRunning);

    @Override
    Throwable cause();

    /**
     * The channel is typed as Channel2 here.
     */
    @Override
    Channel2 channel();

    /**
     * Returns the context object of type C attached to this future.
     */
    C getContext();

    /**
     * getNow is typed as Object, so callers cast the result themselves.
     */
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

    @Override
    Future removeListeners_3(FutureListener... futureListeners);

    @Override
    NettyChannelFuture removeListeners_4(FutureListener... futureListeners);

    @Override
    Future sync_3() throws InterruptedException;

    @Override
    NettyChannelFuture sync_4() throws InterruptedException;

    @Override
    Future syncUninterruptibly_3();

    @Override
    NettyChannelFuture syncUninterruptibly_4();

    /**
     * C is used by no member, and operationComplete still receives a plain Future, so a listener
     * that wants the context has to cast to ContextFuture.
     */
    public interface CompletionListener<C> extends FutureListener {
        @Override
        void operationComplete(Future future) throws Exception;
    }

    /**
     * Joins ChannelPromise with the context accessor, so one object can be completed by its
     * producer and read with its context by listeners.
     */
    public interface ContextPromise<C> extends ChannelPromise, ContextFuture<C> {
        @Override
        Future addListener_3(FutureListener futureListener);

        @Override
        NettyChannelFuture addListener_4(FutureListener futureListener);

        /**
         * The promise adds two more return types per operation: _5 gives ChannelPromise and _7
         * gives WritableFuture.
         */
        @Override
        ChannelPromise addListener_5(FutureListener futureListener);

        @Override
        WritableFuture addListener_7(FutureListener futureListener);

        @Override
        Future addListeners_3(FutureListener... futureListeners);

        @Override
        NettyChannelFuture addListeners_4(FutureListener... futureListeners);

        @Override
        ChannelPromise addListeners_5(FutureListener... futureListeners);

        @Override
        WritableFuture addListeners_7(FutureListener... futureListeners);

        @Override
        Future await_3() throws InterruptedException;

        @Override
        NettyChannelFuture await_4() throws InterruptedException;

        @Override
        ChannelPromise await_5() throws InterruptedException;

        @Override
        WritableFuture await_7() throws InterruptedException;

        @Override
        boolean await(long millis) throws InterruptedException;

        @Override
        boolean await(long timeout, TimeUnit unit) throws InterruptedException;

        @Override
        Future awaitUninterruptibly_3();

        @Override
        NettyChannelFuture awaitUninterruptibly_4();

        @Override
        ChannelPromise awaitUninterruptibly_5();

        @Override
        WritableFuture awaitUninterruptibly_7();

        @Override
        boolean awaitUninterruptibly(long millis);

        @Override
        boolean awaitUninterruptibly(long timeout, TimeUnit unit);

        @Override
        boolean cancel(boolean mayInterruptIfRunning);

        @Override
        Throwable cause();

        @Override
        Channel2 channel();

        @Override
        C getContext();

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

        @Override
        ChannelPromise removeListener_5(FutureListener futureListener);

        @Override
        WritableFuture removeListener_7(FutureListener futureListener);

        @Override
        Future removeListeners_3(FutureListener... futureListeners);

        @Override
        NettyChannelFuture removeListeners_4(FutureListener... futureListeners);

        @Override
        ChannelPromise removeListeners_5(FutureListener... futureListeners);

        @Override
        WritableFuture removeListeners_7(FutureListener... futureListeners);

        /**
         * Failure can be set through two members that differ only in return type, ChannelPromise
         * for setFailure_3 and WritableFuture for setFailure.
         */
        @Override
        ChannelPromise setFailure_3(Throwable cause);

        @Override
        WritableFuture setFailure(Throwable cause);

        /**
         * The no-argument and Void forms return ChannelPromise and the Object form returns
         * WritableFuture; a null argument resolves to the Void form, as Void is the more specific
         * type.
         */
        @Override
        ChannelPromise setSuccess();

        @Override
        ChannelPromise setSuccess(Void result);

        @Override
        WritableFuture setSuccess(Object result);

        /**
         * setUncancellable and the try methods report their outcome as a boolean instead of
         * returning the promise.
         */
        @Override
        boolean setUncancellable();

        @Override
        Future sync_3() throws InterruptedException;

        @Override
        NettyChannelFuture sync_4() throws InterruptedException;

        @Override
        ChannelPromise sync_5() throws InterruptedException;

        @Override
        WritableFuture sync_7() throws InterruptedException;

        @Override
        Future syncUninterruptibly_3();

        @Override
        NettyChannelFuture syncUninterruptibly_4();

        @Override
        ChannelPromise syncUninterruptibly_5();

        @Override
        WritableFuture syncUninterruptibly_7();

        @Override
        boolean tryFailure(Throwable cause);

        @Override
        boolean trySuccess();

        @Override
        boolean trySuccess(Object result);

        @Override
        ChannelPromise unvoid();
    }
}
