package app.core;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * Represents an empty source that never calls any of the callbacks.
 */
public final class EmptyNeverSource extends FlowableBase<Object> {

    /** The shared, stateless instance of this source. */
    public static final EmptyNeverSource INSTANCE = new EmptyNeverSource();

    @Override
    public final void subscribeActual(ResultObserver<? super Object> observer) {
        // The observer receives a disposable, as onSubscribe requires. No success, error or
        // completion call ever follows.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }

}
