package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorTaskDisposable implements Callable<Void>, Disposable {
    public Thread runner;

    public final Runnable task;
    public final ExecutorService executor;
    public final AtomicReference<Future<?>> runFuture;
    public final AtomicReference<Future<?>> submitFuture;

    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public ExecutorTaskDisposable(Runnable runnable, ExecutorService executorService) {
        super();
        this.runFuture = new AtomicReference<>();
        this.submitFuture = new AtomicReference<>();
        this.task = runnable;
        this.executor = executorService;
    }

    @Override
    public Void call() throws Exception {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            Future<?> future = this.executor.submit(this);
            while (true) {
                Future<?> current = this.submitFuture.get();
                if (current == DISPOSED) {
                    future.cancel(this.runner != Thread.currentThread());
                    break;
                }
                do {
                    if (this.submitFuture.compareAndSet(current, future)) {
                        this.runner = null;
                        return null;
                    }
                } while (this.submitFuture.get() == current);
            }
            this.runner = null;
            return null;
        } catch (Throwable th) {
            this.runner = null;
            RxJavaPlugins.onError(th);
        }
        return null;
    }

    @Override
    public void dispose() {

        Future<?> andSet = this.runFuture.getAndSet(ExecutorTaskDisposable.DISPOSED);
        boolean mayInterruptIfRunning = true;
        if (andSet != null) {
            if (andSet != ExecutorTaskDisposable.DISPOSED) {
                if (this.runner == Thread.currentThread()) {
                    mayInterruptIfRunning = false;
                }
                andSet.cancel(mayInterruptIfRunning);
            }
        }
        andSet = this.submitFuture.getAndSet(ExecutorTaskDisposable.DISPOSED);
        if (andSet != null) {
            if (andSet != ExecutorTaskDisposable.DISPOSED) {
                andSet.cancel(this.runner != Thread.currentThread());
            }
        }
    }

    @Override
    public boolean isDisposed() {
        Object current = this.runFuture.get();
        boolean disposed = false;
        if (current == ExecutorTaskDisposable.DISPOSED) {
            disposed = true;
        }
        return disposed;
    }

    public final void setRunFuture(Future<?> future) {
        while (true) {
            Future<?> current = this.runFuture.get();
            if (current == ExecutorTaskDisposable.DISPOSED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
            do {
                if (this.runFuture.compareAndSet(current, future)) {
                    return;
                }
            } while (this.runFuture.get() == current);
        }
    }
}
