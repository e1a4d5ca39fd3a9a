/*
 * Shared Completable that never ends: each observer only receives EmptyDisposable.NEVER in
 * onSubscribe and never sees completion or an error.
 */
package app.core;



import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class NeverCompletable extends Completable {
    public static final Completable INSTANCE = new NeverCompletable();

    private NeverCompletable() {
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
