/*
 * Base for fused subscriptions and disposables that never hold an item. Polling yields null, the
 * queue always reports empty, both offers throw, and request and clear do nothing. Subclasses may
 * still override cancel, dispose and isDisposed.
 */
package app.core;

public abstract class EmptyFusedQueue<T> implements FusedQueueSubscription<T>, FusedQueueDisposable<T> {
    @Override
    public final T poll() throws Throwable {
        return null;
    }

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T t, T t2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void cancel() {

    }

    @Override
    public final void request(long j) {

    }

    @Override
    public final void clear() {

    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public void dispose() {

    }

    @Override
    public boolean isDisposed() {
        return false;
    }

    @Override
    public final int requestFusion(int i) {
        // Only the flag with value 2 survives the mask: requesting mode 3 returns 2, and
        // requesting mode 1 returns 0, meaning no fusion.
        return i & 2;
    }
}
