/*
 * Narrows the return types of the inherited TaskExecutorGroup methods to Netty futures, promises
 * and scheduled futures, and adds event-loop checks. It only declares signatures, so threading and
 * shutdown behaviour come from implementations.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public interface EventLoopExecutor extends TaskExecutorGroup {
    
    /**
     * parent is narrowed to EventLoopGroup here.
     */
    @Override
    EventLoopGroup parent();
    
    @Override
    boolean inEventLoop();
    
    /**
     * Both inEventLoop forms must be implemented; the no-argument form takes no thread, while this
     * one is given one to test.
     */
    @Override
    boolean inEventLoop(Thread thread);
    
    @Override
    boolean isShuttingDown();
    
    /**
     * shutdown and shutdownNow stay declared but deprecated; the shutdownGracefully forms return a
     * Future instead.
     */
    @Override
    @Deprecated
    void shutdown();
    
    @Override
    @Deprecated
    List shutdownNow();
    
    @Override
    Iterator iterator();
    
    /**
     * next returns a TaskExecutorGroup, not an EventLoopExecutor, so callers cast if they need
     * loop methods.
     */
    @Override
    TaskExecutorGroup next();
    
    @Override
    Future shutdownGracefully();
    
    @Override
    Future terminationFuture();
    
    /**
     * Each schedule variant returns NettyScheduledFuture rather than the plain scheduled future
     * type.
     */
    @Override
    NettyScheduledFuture schedule(Runnable command, long delay, TimeUnit unit);
    
    @Override
    NettyScheduledFuture schedule(Callable callable, long delay, TimeUnit unit);
    
    @Override
    NettyScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);
    
    @Override
    NettyScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);
    
    /**
     * newPromise and newProgressivePromise return different types, WritableFuture and NettyFuture.
     */
    @Override
    WritableFuture newPromise();
    
    @Override
    NettyFuture newProgressivePromise();
    
    @Override
    Future newSucceededFuture(Object result);
    
    @Override
    Future newFailedFuture(Throwable cause);
    
    @Override
    Future shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit);
    
    @Override
    Future submit(Runnable task);
    
    @Override
    Future submit(Runnable task, Object result);
    
    @Override
    Future submit(Callable task);
}
