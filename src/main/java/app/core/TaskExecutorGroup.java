/*
 * Interface extending EventLoopGroup that redeclares the shutdown, submit and schedule methods so
 * implementations return Netty futures. It narrows next to this same interface type and adds
 * promise factories, event-loop thread checks and a parent accessor.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public interface TaskExecutorGroup extends EventLoopGroup {

  @Override
  boolean isShuttingDown();

  @Override
  Future shutdownGracefully();

  @Override
  Future shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit);

  @Override
  Future terminationFuture();

  /**
   * shutdown and shutdownNow are deprecated here; shutdownGracefully is the non-deprecated way to
   * stop, and it returns a future.
   */
  @Override
  @Deprecated
  void shutdown();

  @Override
  @Deprecated
  List shutdownNow();

  @Override
  TaskExecutorGroup next();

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
  NettyScheduledFuture scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit);

  @Override
  NettyScheduledFuture scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit);

  boolean inEventLoop();

  boolean inEventLoop(Thread thread);

  <V> NettyFuture<V> newProgressivePromise();

  <V> WritableFuture<V> newPromise();

  <V> Future<V> newSucceededFuture(V result);

  <V> Future<V> newFailedFuture(Throwable cause);

  EventLoopGroup parent();
}
