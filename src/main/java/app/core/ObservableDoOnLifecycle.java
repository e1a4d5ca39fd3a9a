package app.core;

public final class ObservableDoOnLifecycle<T> extends AbstractObservableOperator<T, T> {
    public final Action onDispose;
    public final ThrowingConsumer<? super Disposable> onSubscribe;

    public ObservableDoOnLifecycle(Observable2<T> upstream, ThrowingConsumer<? super Disposable> onSubscribe, Action onDispose) {
        super(upstream);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // Each subscription wraps its own observer, so onSubscribe and onDispose run once per
        // subscriber, not once per operator.
        source.subscribe(new DoOnLifecycleObserver<>(observer, this.onSubscribe, this.onDispose));
    }
}
