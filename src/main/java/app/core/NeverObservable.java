/*
 * Shared Single that never signals: each subscriber receives EmptyDisposable.NEVER and then no
 * success or error.
 */
package app.core;


import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class NeverObservable extends Single<Object> {
    /**
     * Holds no per-subscriber state, so one instance serves all subscribers.
     */
    public static final Single<Object> INSTANCE = new NeverObservable();

    private NeverObservable() {
        super();
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
