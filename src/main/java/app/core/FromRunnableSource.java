package app.core;

public final class FromRunnableSource<T> extends StreamSource<T> implements Supplier<T> {
    public final Runnable action;

    public FromRunnableSource(Runnable action) {
        this.action = action;
    }

    @Override
    public T get() throws Throwable {
        this.action.run();
        // Used as a Supplier it runs the action and yields null, never a value.
        return null;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer) {
        SimpleDisposable disposable = new SimpleDisposable<>();
        observer.onSubscribe(disposable);
        // Disposing inside onSubscribe skips the action entirely.
        if (disposable.isDisposed()) {
            return;
        }
        try {
            this.action.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A disposed observer expects no more signals, so the error goes to the global
            // handler.
            if (disposable.isDisposed()) {
                RxJavaPlugins.onError(e);
                return;
            } else {
                observer.onError(e);
                return;
            }
        }
        // Disposal during the run suppresses onComplete.
        if (disposable.isDisposed()) {
            return;
        }
        observer.onComplete();
    }
}
