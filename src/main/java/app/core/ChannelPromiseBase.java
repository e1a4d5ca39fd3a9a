/*
 * Base for a channel future that is already settled, which subclasses finish by supplying cause
 * and isSuccess. Each _3 method from the Future interface forwards to its _4 counterpart. Each _4
 * listener method calls the parent's _3 implementation, not this class's override, and returns
 * this typed as a NettyChannelFuture. The await and sync variants return this at once without
 * blocking. executor falls back to the channel's event loop when the parent holds none.
 */
package app.core;

import io.netty.util.concurrent.Future;

public abstract class ChannelPromiseBase extends CompletedNettyFuture<Void> implements NettyChannelFuture {
    private final Channel2 channel;

    public ChannelPromiseBase(Channel2 channel, TaskExecutorGroup executor) {
        super(executor);
        // A null channel fails here in the constructor, so channel() never returns null.
        this.channel = Preconditions3.checkNotNull(channel, "channel");
    }

    @Override
    public abstract Throwable cause();

    @Override
    public Future addListener_3(FutureListener listener) {
        return addListener_4(listener);
    }

    @Override
    public Future addListeners_3(FutureListener[] listeners) {
        return addListeners_4(listeners);
    }

    @Override
    public Future await_3() throws InterruptedException {
        return await_4();
    }

    @Override
    public Future awaitUninterruptibly_3() {
        return awaitUninterruptibly_4();
    }

    @Override
    public Channel2 channel() {
        return this.channel;
    }

    @Override
    public TaskExecutorGroup executor() {
        TaskExecutorGroup executor = super.executor();
        // Listeners on a future built with a null executor are run on the owning channel's event
        // loop.
        return executor == null ? channel().eventLoop() : executor;
    }

    @Override
    public abstract boolean isSuccess();

    @Override
    public boolean isVoid() {
        // This is a real future that keeps its listeners.
        return false;
    }

    @Override
    public Future removeListener_3(FutureListener listener) {
        return removeListener_4(listener);
    }

    @Override
    public Future removeListeners_3(FutureListener[] listeners) {
        return removeListeners_4(listeners);
    }

    @Override
    public Future sync_3() throws InterruptedException {
        return sync_4();
    }

    @Override
    public Future syncUninterruptibly_3() {
        return syncUninterruptibly_4();
    }

    @Override
    public NettyChannelFuture addListener_4(FutureListener<? extends Future<? super Void>> listener) {
        // Using super reaches the parent's listener storage directly, which avoids bouncing back
        // into addListener_3 in an endless loop.
        super.addListener_3(listener);
        return this;
    }

    @Override
    public NettyChannelFuture addListeners_4(FutureListener<? extends Future<? super Void>>... listeners) {
        super.addListeners_3(listeners);
        return this;
    }

    @Override
    public NettyChannelFuture await_4() throws InterruptedException {
        return this;
    }

    @Override
    public NettyChannelFuture awaitUninterruptibly_4() {
        return this;
    }

    @Override
    public Void getNow() {
        // The result type is Void, so there is never a value to return, even on success.
        return null;
    }

    @Override
    public NettyChannelFuture removeListener_4(FutureListener<? extends Future<? super Void>> listener) {
        super.removeListener_3(listener);
        return this;
    }

    @Override
    public NettyChannelFuture removeListeners_4(FutureListener<? extends Future<? super Void>>... listener) {
        super.removeListeners_3(listener);
        return this;
    }

    @Override
    public NettyChannelFuture sync_4() throws InterruptedException {
        // There is nothing to wait for, so this returns the same instance with no blocking.
        return this;
    }

    @Override
    public NettyChannelFuture syncUninterruptibly_4() {
        return this;
    }
}
