/*
 * Joins the promise, progressive-future and channel-promise interfaces into one type. Each
 * chaining or completing method is narrowed to return ChannelFutureExtension, so calls chain
 * without casts, as in p.setProgress(1, 10).addListener(l).sync(). It declares no behaviour of its
 * own, and implementers supply every method.
 */
package app.core;

import io.netty.util.concurrent.Future;

public interface ChannelFutureExtension extends ProgressivePromise, ChannelProgressiveFuture, ChannelPromise {

    @Override
    ChannelFutureExtension await() throws InterruptedException;

    @Override
    ChannelFutureExtension awaitUninterruptibly();

    @Override
    ChannelFutureExtension sync() throws InterruptedException;

    @Override
    ChannelFutureExtension syncUninterruptibly();

    @Override
    ChannelFutureExtension addListener(FutureListener<? extends Future<? super Void>> listener);

    @Override
    ChannelFutureExtension addListeners(FutureListener<? extends Future<? super Void>>... listeners);

    @Override
    ChannelFutureExtension removeListener(FutureListener<? extends Future<? super Void>> listener);

    @Override
    ChannelFutureExtension removeListeners(FutureListener<? extends Future<? super Void>>... listeners);

    /**
     * The completion setters return this type too, so a caller can complete the promise and then
     * chain listener or await calls.
     */
    @Override
    ChannelFutureExtension setFailure(Throwable cause);

    @Override
    ChannelFutureExtension setProgress(long progress, long total);

    @Override
    ChannelFutureExtension setSuccess();

    @Override
    ChannelFutureExtension setSuccess(Void result);

    @Override
    ChannelFutureExtension unvoid();

}
