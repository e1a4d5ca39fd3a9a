/*
 * Wraps a Future as an RxJava Disposable, using the atomic reference itself as the slot that is
 * cleared on dispose.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    public final boolean interruptOnDispose;

    public FutureDisposable(Future<?> future, boolean interruptOnDispose) {
        super(future);
        this.interruptOnDispose = interruptOnDispose;
    }

    @Override // app.core.Disposable
    public void dispose() {
        // getAndSet ensures that only one dispose call, even among concurrent ones, sees the
        // Future and cancels it.
        Future<?> andSet = getAndSet(null);
        if (andSet != null) {
            andSet.cancel(this.interruptOnDispose);
        }
    }

    @Override // app.core.Disposable
    public boolean isDisposed() {
        Future<?> future = get();
        // Also reports disposed once the Future has completed on its own.
        return future == null || future.isDone();
    }
}
