package app.core;

/**
 * Subscribes observers directly to the wrapped source.
 *
 * @param <T> the value type
 */
public final class PassThroughSingle<T> extends RxSingle<T> {

    public final ObservableSource4<T> source;

    public PassThroughSingle(ObservableSource4<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver2<? super T> observer) {
        // Nothing is wrapped; the observer receives the source's disposable and signals directly.
        source.subscribe(observer);
    }
}
