/*
 * Promise for a channel operation that completes with no value. Completion state, listener lists
 * and waiting all live in BasePromise. The listener, wait, sync and completion overrides call the
 * superclass and then return this, so calls chain whether the caller holds a Future,
 * ChannelFuture, WritableFuture or ChannelPromise. Each As-suffixed variant is a bridge to the
 * method that returns ChannelPromise. The class also holds a flush checkpoint number that callers
 * set and read, and it uses the channel's event loop when no executor was supplied.
 */
package app.core;

import io.netty.util.concurrent.Future;

public class DefaultChannelPromise extends BasePromise<Void> implements ChannelPromise, FlushCheckpoint {
  /**
   * Plain long that only flushCheckpoint(long) writes. It starts at 0 and is not synchronized.
   */
  private long checkpoint;

  private final Channel2 channel;

  /**
   * Leaves the executor unset, so executor() falls back to the channel's event loop. A null
   * channel is rejected at once.
   */
  public DefaultChannelPromise(Channel2 channel) {
    this.channel = Preconditions3.checkNotNull(channel, "channel");
  }

  /**
   * Uses an explicit executor for notifications; the channel must still be non-null.
   */
  public DefaultChannelPromise(Channel2 paramChannel, TaskExecutorGroup paramEventExecutor) {
    super(paramEventExecutor);
    this.channel = Preconditions3.checkNotNull(paramChannel, "channel");
  }

  @Override
  public ChannelPromise addListener(FutureListener<? extends Future<? super Void>> paramGenericFutureListener) {
    // Registration is done by the superclass; returning this keeps the ChannelPromise type for
    // chaining.
    super.addListenerAsWritableFuture(paramGenericFutureListener);
    return this;
  }

  @Override
  public Future addListenerAsFuture(FutureListener paramGenericFutureListener) {
    return addListener(paramGenericFutureListener);
  }

  @Override
  public ChannelFuture addListenerAsChannelFuture(FutureListener paramGenericFutureListener) {
    return addListener(paramGenericFutureListener);
  }

  @Override
  public WritableFuture addListenerAsWritableFuture(FutureListener paramGenericFutureListener) {
    return addListener(paramGenericFutureListener);
  }

  @Override
  public ChannelPromise addListeners(FutureListener<? extends Future<? super Void>>... paramVarArgs) {
    super.addListenersAsWritableFuture(paramVarArgs);
    return this;
  }

  @Override
  public Future addListenersAsFuture(FutureListener[] paramArrayOfGenericFutureListener) {
    return addListeners(paramArrayOfGenericFutureListener);
  }

  @Override
  public ChannelFuture addListenersAsChannelFuture(FutureListener[] paramArrayOfGenericFutureListener) {
    return addListeners(paramArrayOfGenericFutureListener);
  }

  @Override
  public WritableFuture addListenersAsWritableFuture(FutureListener[] paramArrayOfGenericFutureListener) {
    return addListeners(paramArrayOfGenericFutureListener);
  }

  @Override
  public ChannelPromise await() throws InterruptedException {
    super.awaitAsWritableFuture();
    return this;
  }

  @Override
  public Future awaitAsFuture() throws InterruptedException {
    return await();
  }

  @Override
  public ChannelFuture awaitAsChannelFuture() throws InterruptedException {
    return await();
  }

  @Override
  public WritableFuture awaitAsWritableFuture() throws InterruptedException {
    return await();
  }

  @Override
  public ChannelPromise awaitUninterruptibly() {
    super.awaitUninterruptiblyAsWritableFuture();
    return this;
  }

  @Override
  public Future awaitUninterruptiblyAsFuture() {
    return awaitUninterruptibly();
  }

  @Override
  public ChannelFuture awaitUninterruptiblyAsChannelFuture() {
    return awaitUninterruptibly();
  }

  @Override
  public WritableFuture awaitUninterruptiblyAsWritableFuture() {
    return awaitUninterruptibly();
  }

  @Override
  public Channel2 channel() {
    return this.channel;
  }

  @Override
  public void checkDeadLock() {
    // The deadlock check runs only while the channel is registered; an unregistered channel has no
    // event loop to block, so waiting is allowed.
    if (channel().isRegistered())
      super.checkDeadLock(); 
  }

  @Override
  public long flushCheckpoint() {
    return this.checkpoint;
  }

  @Override
  public void flushCheckpoint(long paramLong) {
    this.checkpoint = paramLong;
  }

  @Override
  public boolean isVoid() {
    return false;
  }

  @Override
  public TaskExecutorGroup executor() {
    TaskExecutorGroup taskExecutorGroup = super.executor();
    // Without an explicit executor, fall back to the channel's event loop
    return (taskExecutorGroup == null) ? channel().eventLoop() : taskExecutorGroup;
  }

  @Override
  public ChannelPromise promise() {
    return this;
  }

  @Override
  public ChannelPromise removeListener(FutureListener<? extends Future<? super Void>> paramGenericFutureListener) {
    super.removeListenerAsWritableFuture(paramGenericFutureListener);
    return this;
  }

  @Override
  public Future removeListenerAsFuture(FutureListener paramGenericFutureListener) {
    return removeListener(paramGenericFutureListener);
  }

  @Override
  public ChannelFuture removeListenerAsChannelFuture(FutureListener paramGenericFutureListener) {
    return removeListener(paramGenericFutureListener);
  }

  @Override
  public WritableFuture removeListenerAsWritableFuture(FutureListener paramGenericFutureListener) {
    return removeListener(paramGenericFutureListener);
  }

  @Override
  public ChannelPromise removeListeners(FutureListener<? extends Future<? super Void>>... paramVarArgs) {
    super.removeListenersAsWritableFuture(paramVarArgs);
    return this;
  }

  @Override
  public Future removeListenersAsFuture(FutureListener[] paramArrayOfGenericFutureListener) {
    return removeListeners(paramArrayOfGenericFutureListener);
  }

  @Override
  public ChannelFuture removeListenersAsChannelFuture(FutureListener[] paramArrayOfGenericFutureListener) {
    return removeListeners(paramArrayOfGenericFutureListener);
  }

  @Override
  public WritableFuture removeListenersAsWritableFuture(FutureListener[] paramArrayOfGenericFutureListener) {
    return removeListeners(paramArrayOfGenericFutureListener);
  }

  @Override
  public WritableFuture setFailure(Throwable paramThrowable) {
    return setFailureAsChannelPromise(paramThrowable);
  }

  @Override
  public ChannelPromise setFailureAsChannelPromise(Throwable paramThrowable) {
    super.setFailure(paramThrowable);
    return this;
  }

  @Override
  public ChannelPromise setSuccess() {
    // Success carries null because the value type is Void.
    return setSuccess(null);
  }

  @Override
  public ChannelPromise setSuccess(Void paramVoid) {
    super.setSuccess(paramVoid);
    return this;
  }

  @Override
  public ChannelPromise sync() throws InterruptedException {
    super.syncAsWritableFuture();
    return this;
  }

  @Override
  public Future syncAsFuture() throws InterruptedException {
    return sync();
  }

  @Override
  public ChannelFuture syncAsChannelFuture() throws InterruptedException {
    return sync();
  }

  @Override
  public WritableFuture syncAsWritableFuture() throws InterruptedException {
    return sync();
  }

  @Override
  public ChannelPromise syncUninterruptibly() {
    super.syncUninterruptiblyAsWritableFuture();
    return this;
  }

  @Override
  public Future syncUninterruptiblyAsFuture() {
    return syncUninterruptibly();
  }

  @Override
  public ChannelFuture syncUninterruptiblyAsChannelFuture() {
    return syncUninterruptibly();
  }

  @Override
  public WritableFuture syncUninterruptiblyAsWritableFuture() {
    return syncUninterruptibly();
  }

  @Override
  public boolean trySuccess() {
    return trySuccess(null);
  }

  @Override
  public ChannelPromise unvoid() {
    return this;
  }
}
