/*
 * Implements an executor group in which each task submission, bulk invoke and schedule call is
 * handed to the single executor returned by next(). Subclasses supply next(), iteration, the
 * shutdown methods and the termination future, so the choice of executor is left to them. Because
 * next() is called again on every operation, two submits in a row may run on different executors.
 * Each invokeAll or invokeAny batch, however, goes to one executor as a whole.
 */
package app.core;

import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.EventExecutorGroup;
import io.netty.util.concurrent.ScheduledFuture;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingExecutorService implements EventExecutorGroup {
    @Override
    public abstract boolean isShuttingDown();

    @Override
    public abstract Iterator iterator();

    @Override
    public abstract EventExecutor next();

    @Override
    @Deprecated
    public abstract void shutdown();

    @Override
    public abstract io.netty.util.concurrent.Future shutdownGracefully(long j, long j2, TimeUnit timeUnit);

    @Override
    public abstract io.netty.util.concurrent.Future terminationFuture();

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        // Calls next() once per task, so load spreading depends wholly on how the subclass picks
        // executors.
        next().execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        // Sends the whole collection to the one executor picked for this call, so its tasks are
        // not spread across the group.
        return next().invokeAll(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return next().invokeAny(collection);
    }

    @Override // io.netty.util.concurrent.EventExecutorGroup
    public io.netty.util.concurrent.Future<?> shutdownGracefully() {
        // Uses a quiet period of 2 seconds and a timeout of 15 seconds, as Netty orders the
        // arguments to shutdownGracefully.
        return shutdownGracefully(2, 15, TimeUnit.SECONDS);
    }

    @Override // io.netty.util.concurrent.EventExecutorGroup
    @Deprecated
    public List<Runnable> shutdownNow() {
        // Delegates to shutdown() and always returns an empty list, so callers never get back the
        // tasks that were still pending.
        shutdown();
        return Collections.emptyList();
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return next().invokeAll(collection, j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> T invokeAny(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return next().invokeAny(collection, j, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // The returned future comes from the chosen executor, so every repetition of the task runs
        // on that same executor.
        return next().scheduleAtFixedRate(runnable, j, j2, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        return next().scheduleWithFixedDelay(runnable, j, j2, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture<?> schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        return next().schedule(runnable, j, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long j, TimeUnit timeUnit) {
        return next().schedule(callable, j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public io.netty.util.concurrent.Future<?> submit(Runnable runnable) {
        // Returns Netty's Future type, which extends the JDK Future that ExecutorService declares.
        return next().submit(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> io.netty.util.concurrent.Future<T> submit(Runnable runnable, T t) {
        return next().submit(runnable, t);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> io.netty.util.concurrent.Future<T> submit(Callable<T> callable) {
        return next().submit(callable);
    }
}
