/*
 * Abstract base for queue-like disposables that also extend AtomicInteger, so each subclass
 * carries an integer state alongside the queue contract. Both offer methods are final and throw
 * UnsupportedOperationException, so items reach a subclass only by its own means and callers only
 * drain it through poll, clear and isEmpty.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base for fuseable queue disposables that do not accept offers.
 */
public abstract class BaseFuseableQueue<T> extends AtomicInteger implements FuseableQueue<T>, io.reactivex.rxjava3.disposables.Disposable {

    /**
     * Final, so no subclass can re-enable offering a single value.
     */
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    /**
     * The two-value offer is shut off in the same way.
     */
    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public abstract void clear();

    @Override
    public abstract boolean isDisposed();

    @Override
    public abstract void dispose();

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract T poll() throws Throwable;

    @Override
    public abstract int requestFusion(int mode);
}
