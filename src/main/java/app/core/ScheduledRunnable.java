/*
 * Wraps an executor task so it can be cancelled through RxJava's Disposable and removed from its
 * owning container once done or disposed. Three atomic slots carry the state. Slot 0 holds the
 * parent container or a finished or parentDisposed marker. Slot 1 holds the executor's Future or a
 * finished, cancelled or interrupted marker. Slot 2 holds the thread running the task. run,
 * dispose and setFuture race on these slots with compare-and-set loops, so whichever acts first
 * decides the outcome.
 */
package app.core;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ScheduledRunnable extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {
    public static final Object finished = new Object();
    public static final Object interrupted = new Object();
    public static final Object cancelled = new Object();
    public static final Object parentDisposed = new Object();
    public final Runnable task;

    public ScheduledRunnable(Runnable runnable, io.reactivex.rxjava3.disposables.DisposableContainer taskQueue) {
        super(3);
        this.task = runnable;
        lazySet(0, taskQueue);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    /**
     * If dispose already ran, a future arriving late is cancelled, with interruption only when the
     * marker is interrupted; after completion it is ignored.
     */
    public void setFuture(Future<?> future) {
        while (true) {
            Object obj = get(1);
            if (obj == finished) {
                return;
            }
            if (obj == cancelled) {
                future.cancel(false);
                return;
            } else if (obj == interrupted) {
                future.cancel(true);
                return;
            } else if (compareAndSet(1, obj, future)) {
                return;
            }
        }
    }

    @Override
    public void run() {
        lazySet(2, Thread.currentThread());
        try {
            this.task.run();
        } catch (Throwable th) {
            RxJavaPlugins.onError(th);
            throw th;
        } finally {
            lazySet(2, null);
            Object parent = get(0);
            // Removes itself from the parent only if it wins the swap to finished, so a concurrent
            // dispose and completion delete it at most once.
            if (parent != parentDisposed && compareAndSet(0, parent, finished) && parent != null) {
                ((io.reactivex.rxjava3.disposables.DisposableContainer) parent).delete(this);
            }
            Object state;
            do {
                state = get(1);
            } while (state != cancelled && state != interrupted && !compareAndSet(1, state, finished));
        }
    }

    @Override
    public void dispose() {
        while (true) {
            Object state = get(1);
            if (state == finished || state == cancelled || state == interrupted) {
                break;
            }
            // Disposing from another thread interrupts the running task
            boolean async = get(2) != Thread.currentThread();
            if (compareAndSet(1, state, async ? interrupted : cancelled)) {
                if (state != null) {
                    ((Future<?>) state).cancel(async);
                }
                break;
            }
        }
        Object parent;
        do {
            parent = get(0);
            if (parent == finished || parent == parentDisposed || parent == null) {
                return;
            }
        } while (!compareAndSet(0, parent, parentDisposed));
        ((io.reactivex.rxjava3.disposables.DisposableContainer) parent).delete(this);
    }

    @Override
    public boolean isDisposed() {
        Object obj = get(0);
        // A task that ran to completion also reports disposed.
        return obj == parentDisposed || obj == finished;
    }
}
