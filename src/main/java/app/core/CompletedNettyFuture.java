/*
 * Base for Netty futures that are already finished when they are built. Subclasses supply cause,
 * getNow and isSuccess. Every wait and sync method returns at once, with no blocking. A listener
 * is never stored. It is handed straight to ListenerNotifier with this future and the executor, so
 * it fires as soon as it is added. Cancellation always fails.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.util.concurrent.TimeUnit;

public abstract class CompletedNettyFuture<V> extends AbstractNettyFuture<V> {
    private final TaskExecutorGroup executor;

    @Override
    public abstract Throwable cause();

    @Override
    public abstract Object getNow();

    @Override
    public abstract boolean isSuccess();

    public CompletedNettyFuture(TaskExecutorGroup executor) {
        this.executor = executor;
    }

    public TaskExecutorGroup executor() {
        return this.executor;
    }

    @Override
    public Future<V> addListener(FutureListener<? extends Future<? super V>> listener) {
        // The listener is null-checked before notification and is never queued.
        ListenerNotifier.notifyListener(executor(), this, Preconditions3.checkNotNull(listener, "listener"));
        return this;
    }

    @Override
    public Future<V> addListeners(FutureListener<? extends Future<? super V>>... listeners) {
        // Listeners are notified in array order. A null entry ends the loop, so the listeners
        // after it are not notified.
        for (FutureListener<? extends Future<? super V>> l : (FutureListener[]) Preconditions3.checkNotNull(listeners, "listeners")) {
            if (l != null) {
                ListenerNotifier.notifyListener(executor(), this, l);
            } else {
                return this;
            }
        }
        return this;
    }

    @Override
    public Future<V> removeListener(FutureListener<? extends Future<? super V>> listener) {
        // Nothing is stored, so there is nothing to remove.
        return this;
    }

    @Override
    public Future<V> removeListeners(FutureListener<? extends Future<? super V>>... listeners) {
        return this;
    }

    @Override
    public Future<V> await() throws InterruptedException {
        // Thread.interrupted clears the interrupt flag while reading it. An interrupted caller
        // therefore gets InterruptedException with the flag reset, even though the future is done.
        if (!Thread.interrupted()) {
            return this;
        }
        throw new InterruptedException();
    }

    @Override
    public Future<V> awaitUninterruptibly() {
        return this;
    }

    @Override
    public Future<V> sync() throws InterruptedException {
        return this;
    }

    @Override
    public Future<V> syncUninterruptibly() {
        return this;
    }

    @Override
    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        if (!Thread.interrupted()) {
            return true;
        }
        throw new InterruptedException();
    }

    @Override
    public boolean awaitUninterruptibly(long timeout, TimeUnit unit) {
        // The timeout is ignored. The result is true because the future is already complete.
        return true;
    }

    @Override
    public boolean await(long timeoutMillis) throws InterruptedException {
        if (!Thread.interrupted()) {
            return true;
        }
        throw new InterruptedException();
    }

    @Override
    public boolean awaitUninterruptibly(long timeoutMillis) {
        return true;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    /**
     * A completed future cannot be cancelled, so this returns false and changes nothing.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }
}
