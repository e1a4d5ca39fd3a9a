/*
 * Bridges Netty's `Future` to the blocking `java.util.concurrent.Future` contract. Subclasses
 * supply waiting, outcome (`cause`, `getNow`), cancellation and listener handling, and the two
 * `get` methods are built on top of them. Each `get` first blocks through `await`, then reads
 * `cause()` to choose between returning the value and throwing, so `await` must not return before
 * the outcome is set.
 */
package app.core;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractNettyFuture<V> implements Future<V> {

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // Blocks until completion; an interrupt while waiting leaves as `InterruptedException`
        // before any outcome is read.
        await();

        Throwable cause = cause();
        // A null cause after completion means success, so the value comes from `getNow()`.
        if (cause == null) {
            return getNow();
        }
        // Cancellation is rethrown as is rather than wrapped, matching how
        // `java.util.concurrent.Future.get` reports a cancelled task.
        if (cause instanceof CancellationException) {
            throw (CancellationException) cause;
        }
        // Every other failure is wrapped, so callers reach the original error through
        // `getCause()`.
        throw new ExecutionException(cause);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // `await(timeout, unit)` returns false if the deadline passes first. In that case the
        // outcome is never read and a bare `TimeoutException` is thrown instead.
        if (await(timeout, unit)) {
            Throwable cause = cause();
            if (cause == null) {
                return getNow();
            }
            if (cause instanceof CancellationException) {
                throw (CancellationException) cause;
            }
            throw new ExecutionException(cause);
        }
        throw new TimeoutException();
    }

    /**
     * The remaining members are left to subclasses, and `get` relies on their `await`, `cause` and
     * `getNow` agreeing on one outcome.
     */
    @Override
    abstract public Future<V> addListener(GenericFutureListener<? extends Future<? super V>> paramFutureListener);

    @Override
    abstract public Future<V> addListeners(GenericFutureListener<? extends Future<? super V>>... paramVarArgs);

    @Override
    abstract public Future<V> await() throws InterruptedException;

    @Override
    abstract public boolean await(long paramLong) throws InterruptedException;

    @Override
    abstract public boolean await(long paramLong, TimeUnit paramTimeUnit) throws InterruptedException;

    @Override
    abstract public Future<V> awaitUninterruptibly();

    @Override
    abstract public boolean awaitUninterruptibly(long paramLong);

    @Override
    abstract public boolean awaitUninterruptibly(long paramLong, TimeUnit paramTimeUnit);

    @Override
    abstract public boolean cancel(boolean paramBoolean);

    @Override
    abstract public Throwable cause();

    @Override
    abstract public V getNow();

    @Override
    abstract public boolean isCancellable();

    @Override
    abstract public boolean isSuccess();

    @Override
    abstract public Future<V> removeListener(GenericFutureListener<? extends Future<? super V>> paramFutureListener);

    @Override
    abstract public Future<V> removeListeners(GenericFutureListener<? extends Future<? super V>>... paramVarArgs);

    @Override
    abstract public Future<V> sync() throws InterruptedException;

    @Override
    abstract public Future<V> syncUninterruptibly();
}
