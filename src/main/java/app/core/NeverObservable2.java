/*
 * Maybe that never ends: subscribers only get onSubscribe with EmptyDisposable.NEVER. A single
 * INSTANCE is shared by all callers.
 */
package app.core;


import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class NeverObservable2 extends Maybe<Object> {

    public static final NeverObservable2 INSTANCE = new NeverObservable2();

    @Override
    public final void subscribeActual(final MaybeObserver<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
