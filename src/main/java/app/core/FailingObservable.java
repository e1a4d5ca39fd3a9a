/*
 * Maybe that never emits a value. Each subscriber gets an empty disposable, then onError with a
 * Throwable freshly taken from the supplier.
 */
package app.core;






import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.exceptions.Exceptions;
public final class FailingObservable<T> extends Maybe<T> {
    public final ThrowingSupplier<? extends Throwable> errorSupplier;

    public FailingObservable(ThrowingSupplier<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        observer.onSubscribe(Disposable.empty());
        Throwable e;
        try {
            // A null result becomes a NullPointerException with this message. If the supplier
            // itself throws, that exception is delivered instead.
            e = ExceptionHelper.nullCheck(this.errorSupplier.get(), "Supplier returned a null Throwable.");
        } catch (Throwable ex) {
            e = ex;
            // Fatal errors such as VirtualMachineError escape subscribeActual here instead of
            // reaching onError.
            Exceptions.throwIfFatal(e);
        }
        observer.onError(e);
    }
}
