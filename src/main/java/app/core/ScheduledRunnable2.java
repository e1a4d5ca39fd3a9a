/*
 * Wraps a task so an executor can run it and a Disposable can cancel it, settling races between
 * completion, disposal and the arrival of the Future by compare-and-set on the slots. run records
 * the running thread, runs the task, then detaches from the container and marks the future slot
 * FINISHED unless it was already cancelled. setFuture stores the future, or cancels it at once if
 * disposal came first. dispose cancels the future and detaches from the container.
 */
package app.core;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slot 0 holds the parent container, slot 1 the future, slot 2 the thread running the task.
public final class ScheduledRunnable2
        extends AtomicReferenceArray<Object>
        implements Runnable, Callable<Object>, Disposable {

    public final Runnable actual;

    public static final Object DISPOSED = new Object();

    public static final Object CANCELLED = new Object();
    public static final Object INTERRUPTED = new Object();
    public static final Object FINISHED = new Object();

    public ScheduledRunnable2(Runnable actual, io.reactivex.internal.disposables.DisposableContainer tasks) {
        super(3);
        this.actual = actual;
        lazySet(0, tasks);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        Object o;
        Object c1 = CANCELLED;
        Object ip = INTERRUPTED;
        Object d = DISPOSED;
        Object f = FINISHED;

        // The thread slot lets dispose tell whether it is being called from inside the task
        // itself.
        lazySet(2, Thread.currentThread());

        try {
            actual.run();
        } catch (Throwable ex) {
            // Task exceptions go to the global handler instead of propagating to the executor.
            RxJavaPlugins.onError(ex);
        } finally {
            lazySet(2, null);

            o = get(0);
            // A disposed task has already left its container; otherwise the parent is swapped for
            // FINISHED, and delete runs only if that swap succeeds, so it happens at most once.
            if (o != d) {
                if (compareAndSet(0, o, f)) {
                    if (o != null) {
                        ((io.reactivex.internal.disposables.DisposableContainer)o).delete(this);
                    }
                }
            }

            for (;;) {
                o = get(1);
                // A recorded cancellation is kept rather than overwritten; the loop retries only
                // when another thread changed the slot.
                if (o == c1 || o == ip) {
                    break;
                }
                if (compareAndSet(1, o, f)) {
                    break;
                }
            }
        }
    }

    public void setFuture(Future<?> f) {
        Object o;
        Object c = CANCELLED;
        Object ip = INTERRUPTED;
        for (;;) {
            o = get(1);
            // If run has already finished, the future is neither stored nor cancelled.
            if (o == FINISHED) {
                break;
            }
            // Disposal came before the future arrived, so the future is cancelled now,
            // interrupting or not as dispose chose.
            if (o == c) {
                f.cancel(false);
                break;
            }
            if (o == ip) {
                f.cancel(true);
                break;
            }

            if (compareAndSet(1, o, f)) {
                break;
            }
        }
    }

    @Override
    public void dispose() {
        Object o;
        Object f = FINISHED;
        for (;;) {
            o = get(1);
            if (o == f) {
                break;
            }

            Object c1 = CANCELLED;
            if (o == c1) {
                break;
            }
            Object ip = INTERRUPTED;
            if (o == ip) {
                break;
            }

            // Interrupts only when another thread disposes; a task that disposes itself from
            // inside run gets a plain cancel and does not interrupt its own thread.
            boolean mayInterruptIfRunning = get(2) != Thread.currentThread();

            Object next = mayInterruptIfRunning ? ip : c1;
            if (compareAndSet(1, o, next)) {
                // The slot is null when no future has been set yet; setFuture will later see the
                // marker and cancel.
                if (o != null) {
                    @SuppressWarnings("unchecked")
                    Future<Object> a = (Future<Object>)o;
                    a.cancel(mayInterruptIfRunning);
                }
                break;
            }
        }

        for (;;) {
            o = get(0);
            // Nothing to detach when the task has finished, is already disposed, or has no parent.
            if (o == f || o == DISPOSED || o == null) {
                return;
            }
            if (compareAndSet(0, o, DISPOSED)) {
                io.reactivex.internal.disposables.DisposableContainer a = (io.reactivex.internal.disposables.DisposableContainer)o;
                a.delete(this);
                return;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // Reads slot 0 only, so this is true after dispose detaches the task or after run
        // completes.
        Object o = get(0);
        return o == DISPOSED || o == FINISHED;
    }
}
