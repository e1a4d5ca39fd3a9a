package app.core;

public final class SubscribingObservable<T> extends AbstractFlowable<T, T> {
    public SubscribingObservable(Flowable<T> flowable) {
        super(flowable);
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> downstream) {
        // Each subscription gets its own wrapper around the downstream observer.
        SafeObserver safeObserver = new SafeObserver<>(downstream);
        this.source.subscribe(safeObserver);
    }
}
