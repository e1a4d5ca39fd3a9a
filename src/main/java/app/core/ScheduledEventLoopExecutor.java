/*
 * Executor contract that unites EventLoopExecutor and LoopGroup and redeclares their inherited
 * methods in one place. nextLoop returns this interface, register returns NettyChannelFuture, and
 * the schedule methods return NettyScheduledFuture. The promise factories return TaskPromise and
 * TaskProgressivePromise. Futures, lists and iterators appear as raw types, so callers cast the
 * elements and results themselves.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public interface ScheduledEventLoopExecutor extends EventLoopExecutor, LoopGroup {
    @Override
    ScheduledEventLoopExecutor nextLoop();

    @Override
    EventLoopGroup parent();

    @Override
    boolean inEventLoop();

    @Override
    boolean inEventLoop(Thread thread);

    LoopGroup parentGroup();

    @Override
    TaskExecutorGroup next();

    @Override
    @Deprecated
    NettyChannelFuture register(Channel2 channel, ChannelPromise promise);

    @Override
    NettyChannelFuture register(Channel2 channel);

    @Override
    NettyChannelFuture register(ChannelPromise promise);

    @Override
    boolean isShuttingDown();

    @Override
    Future shutdownGracefully();

    @Override
    Future shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit);

    @Override
    Future terminationFuture();

    @Override
    @Deprecated
    void shutdown();

    @Override
    @Deprecated
    List shutdownNow();

    /**
     * Because the Iterator is raw, its elements come back as Object.
     */
    @Override
    Iterator iterator();

    @Override
    Future submit(Runnable task);

    @Override
    Future submit(Runnable task, Object result);

    @Override
    Future submit(Callable task);

    @Override
    NettyScheduledFuture schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    NettyScheduledFuture schedule(Callable callable, long delay, TimeUnit unit);

    @Override
    NettyScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

    @Override
    NettyScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);

    @Override
    TaskPromise newPromise();

    @Override
    TaskProgressivePromise newProgressivePromise();

    @Override
    Future newSucceededFuture(Object result);

    @Override
    Future newFailedFuture(Throwable cause);
}
