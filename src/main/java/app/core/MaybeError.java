/*
 * Maybe that fails every subscriber at once with the stored error, never signalling a value or
 * completion.
 */
package app.core;




import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Maybe;
public final class MaybeError<T> extends Maybe<T> {
    public final Throwable error;

    public MaybeError(Throwable error) {
        this.error = error;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        // The handle is already disposed because onError follows synchronously, leaving nothing to
        // cancel.
        observer.onSubscribe(Disposable.disposed());
        observer.onError(error);
    }
}
