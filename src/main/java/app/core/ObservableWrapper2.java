package app.core;

/**
 * Re-subscribes the same source, passing every signal through a SerializedSubscriber.
 */
public final class ObservableWrapper2<T> extends AbstractSourceObservable<T, T> {
    public ObservableWrapper2(Flowable2<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> downstream) {
        SerializedSubscriber<T> serialized = new SerializedSubscriber<>(downstream);
        upstream.subscribe(serialized);
    }
}
