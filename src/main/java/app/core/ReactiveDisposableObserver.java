/*
 * Base RxJava observer that is also a Disposable. It stores the upstream subscription in an atomic
 * reference, set once in onSubscribe, and dispose and isDisposed both act on that reference.
 * Subclasses supply onNext, onError and onComplete.
 */
package app.core;


import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReactiveDisposableObserver<T> implements Observer<T>, Disposable {
    /**
     * This is null before onSubscribe, holds the upstream Disposable after it, and holds the
     * DISPOSED marker after dispose.
     */
    public final AtomicReference<Disposable> subscription = new AtomicReference<>();

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        // The DISPOSED marker is swapped in and the previous Disposable is disposed. If this runs
        // before onSubscribe, a subscription that arrives later is disposed at once.
        DisposableHelper.dispose(this.subscription);
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return this.subscription.get() == DisposableHelper.DISPOSED;
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(Disposable d) {
        // A second onSubscribe disposes the incoming Disposable and reports a protocol violation
        // that names this subclass. If the observer is already disposed, the incoming one is
        // simply disposed.
        EndConsumerHelper.setOnce(this.subscription, d, getClass());
    }

    @Override // io.reactivex.Observer
    public abstract void onComplete();

    @Override // io.reactivex.Observer
    public abstract void onError(Throwable th);

    @Override // io.reactivex.Observer
    public abstract void onNext(T t);
}
