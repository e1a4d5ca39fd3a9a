package app.core;

/**
 * Adapts a SingleSource2 into a Single by subscribing each observer directly to the source.
 */
public final class ObservableWrapper3<T> extends Single<T> {
    public final SingleSource2<T> source;

    public ObservableWrapper3(SingleSource2<T> singleSource) {
        this.source = singleSource;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(singleObserver);
    }
}
