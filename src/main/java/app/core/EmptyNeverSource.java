package app.core;



import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * Represents an empty source that never calls any of the callbacks.
 */
public final class EmptyNeverSource extends Maybe<Object> {

    /** The shared, stateless instance of this source. */
    public static final EmptyNeverSource INSTANCE = new EmptyNeverSource();

    @Override
    public final void subscribeActual(MaybeObserver<? super Object> observer) {
        // The observer receives a disposable, as onSubscribe requires. No success, error or
        // completion call ever follows.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }

}
