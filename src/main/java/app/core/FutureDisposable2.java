/*
 * Lets a Future be disposed like an Rx Disposable by holding it in the atomic reference until
 * disposal.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

// Future ↔ Disposable
public final class FutureDisposable2 extends AtomicReference<Future<?>> implements io.reactivex.disposables.Disposable {

    public final boolean mayInterrupt;

    public FutureDisposable2(Future<?> future, boolean mayInterrupt) {
        super(future);
        this.mayInterrupt = mayInterrupt;
    }

    @Override
    public void dispose() {
        // getAndSet(null) lets only one of several concurrent dispose calls reach cancel.
        Future<?> f = getAndSet(null);
        if (f != null) {
            f.cancel(mayInterrupt);
        }
    }

    @Override
    public boolean isDisposed() {
        Future<?> f = get();
        // A Future that finished on its own also counts as disposed.
        return f == null || f.isDone();
    }
}
