package app.core;

public final class SingleValue<T> extends Maybe<T> implements Callable2<T> {
    public final T value;

    public SingleValue(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return this.value;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer) {
        // Delivery is synchronous: an already-disposed handle, then the same stored value on every
        // subscription.
        observer.onSubscribe(Disposables2.disposed());
        observer.onSuccess(this.value);
    }
}
