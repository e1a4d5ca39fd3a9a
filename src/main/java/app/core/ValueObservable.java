package app.core;

public final class ValueObservable<T> extends Flowable<T> implements ScalarSupplier<T> {
    public final T value;

    public ValueObservable(T value) {
        this.value = value;
    }

    @Override // app.core.ScalarSupplier
    public T get() {
        return this.value;
    }

    /**
     * Each subscriber gets its own ScalarSubscription over the same stored value.
     */
    @Override // app.core.Flowable
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(new ScalarSubscription<>(subscriber, this.value));
    }
}
