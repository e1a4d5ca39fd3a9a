/*
 * A do-nothing singleton executor: close ignores its timeout, isClosed always reports false, and
 * every submit or schedule ignores its task and delay.
 */
package o;

import app.core.LocalhostLookup;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class NoOpSentryExecutorService implements qj0 {
    public static final NoOpSentryExecutorService a = new NoOpSentryExecutorService();

    public static qj0 getInstance() {
        return a;
    }

    private NoOpSentryExecutorService() {
    }

    @Override
    public void close(final long timeoutMillis) {
        // Do nothing
    }

    @Override
    public boolean isClosed() {
        // Never closed
        return false;
    }

    @Override
    public Future<?> submit(final Runnable task) {
        // The given task is never run; each call returns a new FutureTask over a new
        // LocalhostLookup(2) that this class never starts, so get() on it waits until something
        // else runs or cancels it.
        return new FutureTask<>(new LocalhostLookup(2));
    }

    @Override
    public <T> Future<T> submit(final Callable<T> task) {
        return new FutureTask<>(new LocalhostLookup(2));
    }

    @Override
    public Future<?> schedule(final Runnable task, final long delay) {
        return new FutureTask<>(new LocalhostLookup(2));
    }
}
