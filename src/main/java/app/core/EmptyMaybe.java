package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * One shared instance that completes at once with no value. call() returns null to mean empty.
 */
public final class EmptyMaybe extends Maybe<Object> implements Callable2<Object> {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super Object> resultObserver2) {
        EmptyDisposable.complete(resultObserver2);
    }
}
