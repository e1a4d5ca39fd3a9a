/*
 * Runs a task on an executor and, after each successful run, submits itself again, so the task
 * repeats until disposed. Two atomic slots hold futures: currentFuture takes the one supplied
 * through replaceCurrentFuture, and nextFuture takes the resubmission made by call. dispose swaps
 * the DISPOSED sentinel into both slots and cancels whatever they held. The runner field records
 * the thread executing the task, so a cancel issued from that thread does not interrupt it.
 */
package app.core;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class PeriodicTaskDisposable implements Disposable, Callable<Void> {
    /**
     * Shared sentinel future; isDisposed compares currentFuture against it by identity.
     */
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    public final ExecutorService executor;
    public final AtomicReference<Future<?>> currentFuture = new AtomicReference<>();
    public final AtomicReference<Future<?>> nextFuture = new AtomicReference<>();
    public Thread runner;

    public PeriodicTaskDisposable(Runnable runnable, ExecutorService executorService) {
        this.task = runnable;
        this.executor = executorService;
    }

    /**
     * The CAS loop installs the new future unless disposal already happened, in which case the
     * incoming future is cancelled instead, with interruption only when called from a thread other
     * than the task's runner.
     */
    public final void replaceCurrentFuture(Future<?> future) {
        Future<?> future2;
        do {
            future2 = this.currentFuture.get();
            if (future2 == DISPOSED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!this.currentFuture.compareAndSet(future2, future));
    }

    @Override
    public void dispose() {
        // getAndSet marks each slot as DISPOSED in one step, so a later replaceCurrentFuture or
        // resubmission sees the sentinel and cancels its own future instead of storing it.
        Future<?> andSet = this.currentFuture.getAndSet(DISPOSED);
        boolean z = true;
        if (andSet != null && andSet != DISPOSED) {
            andSet.cancel(this.runner != Thread.currentThread());
        }
        Future<?> andSet2 = this.nextFuture.getAndSet(DISPOSED);
        if (andSet2 == null || andSet2 == DISPOSED) {
            return;
        }
        // Passing false when dispose runs on the task's own thread avoids interrupting the thread
        // that is disposing.
        if (this.runner == Thread.currentThread()) {
            z = false;
        }
        andSet2.cancel(z);
    }

    @Override
    public boolean isDisposed() {
        return this.currentFuture.get() == DISPOSED;
    }

    @Override // java.util.concurrent.Callable
    public Void call() {
        // Set before the run so a dispose called from inside the task skips interruption; it is
        // cleared after the run and on failure.
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            this.runner = null;
            Future<?> submit = this.executor.submit(this);
            Future<?> future;
            do {
                future = this.nextFuture.get();
                if (future == DISPOSED) {
                    submit.cancel(this.runner != Thread.currentThread());
                    return null;
                }
            } while (!this.nextFuture.compareAndSet(future, submit));
            return null;
        } catch (Throwable th) {
            this.runner = null;
            // A failing task is reported to RxJavaPlugins and rethrown before any resubmission, so
            // the repetition stops.
            RxJavaPlugins.onError(th);
            throw th;
        }
    }

    public final Runnable task;
}
