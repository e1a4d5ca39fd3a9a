package app.core;

public final class FailingObservable<T> extends FlowableBase<T> {
    public final ThrowingSupplier<? extends Throwable> errorSupplier;

    public FailingObservable(ThrowingSupplier<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
        // onSubscribe must precede onError, even though no value is ever emitted.
        observer.onSubscribe(Disposables.empty());
        Throwable e;
        try {
            // A null from the supplier becomes an error itself. A thrown exception is delivered
            // instead, unless it is fatal and rethrown.
            e = TimeoutMessages.nullCheck(this.errorSupplier.get(), "Supplier returned a null Throwable.");
        } catch (Throwable ex) {
            e = ex;
            Exceptions.throwIfFatal(e);
        }
        observer.onError(e);
    }
}
