package app.core;

public final class JustSingle2<T> extends FlowableBase<T> implements ValueSupplier<T> {
    public final T value;

    public JustSingle2(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        observer.onSubscribe(DisposableUtil.disposed());
        observer.onSuccess(value);
    }
}
