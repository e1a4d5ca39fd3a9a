/*
 * Singleton Maybe that completes at once without emitting a value.
 */
package app.core;




import io.reactivex.MaybeObserver;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.Maybe;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyMaybe extends Maybe<Object> implements ScalarCallable<Object> {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super Object> resultObserver2) {
        EmptyDisposable.complete(resultObserver2);
    }
}
