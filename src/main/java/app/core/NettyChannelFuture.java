/*
 * Netty future of Void tied to a Channel2. It narrows the listener, await and sync methods to
 * return this interface, so chained calls keep access to channel() and isVoid().
 */
package app.core;

import io.netty.util.concurrent.Future;

public interface NettyChannelFuture extends Future<Void> {
    NettyChannelFuture addListener(final GenericListener<? extends Future<? super Void>> listener);
    
    NettyChannelFuture addListeners(final GenericListener<? extends Future<? super Void>>... listeners);
    
    /**
     * await and sync can throw InterruptedException; the Uninterruptibly forms declare none.
     */
    NettyChannelFuture await() throws InterruptedException;
    
    NettyChannelFuture awaitUninterruptibly();
    
    Channel2 channel();
    
    boolean isSuccess();
    
    boolean isVoid();
    
    NettyChannelFuture removeListener(final GenericListener<? extends Future<? super Void>> listener);
    
    NettyChannelFuture removeListeners(final GenericListener<? extends Future<? super Void>>... listeners);
    
    NettyChannelFuture sync() throws InterruptedException;
    
    NettyChannelFuture syncUninterruptibly();
}
