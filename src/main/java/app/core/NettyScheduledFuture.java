/*
 * Merges Netty's Future with the JDK ScheduledFuture into one interface for delayed tasks. One
 * object can report its delay and also be awaited or observed through Netty listeners. Members
 * that both parents declare, such as cancel, are declared here once, and the listener and wait
 * methods return a future for chaining.
 */
package app.core;

import io.netty.util.concurrent.GenericFutureListener;

import io.netty.util.concurrent.Future;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface NettyScheduledFuture<V> extends Future<V>, ScheduledFuture<V> {
    @Override
    boolean cancel(boolean z);

    @Override
    Throwable cause();

    @Override
    V getNow();

    @Override
    boolean isCancellable();

    @Override
    boolean isSuccess();
    @Override
    Future addListener(GenericFutureListener futureListener);

    @Override
    Future addListeners(GenericFutureListener... futureListenerArr);

    /**
     * The await forms throw InterruptedException when the waiting thread is interrupted, while the
     * awaitUninterruptibly forms keep waiting; the timed forms report whether the future finished.
     */
    @Override
    Future await() throws InterruptedException;

    @Override
    boolean await(long j) throws InterruptedException;

    @Override
    boolean await(long j, TimeUnit timeUnit) throws InterruptedException;

    @Override
    Future awaitUninterruptibly();

    @Override
    boolean awaitUninterruptibly(long j);

    @Override
    boolean awaitUninterruptibly(long j, TimeUnit timeUnit);

    @Override
    Future removeListener(GenericFutureListener futureListener);

    @Override
    Future removeListeners(GenericFutureListener... futureListenerArr);

    @Override
    Future sync() throws InterruptedException;

    @Override
    Future syncUninterruptibly();
}
