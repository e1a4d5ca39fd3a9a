package app.core;

public final class ObservableWrapper<T> extends AbstractMaybe<T, T> {

    public ObservableWrapper(ValueSource3<T> valueSource3) {
        super(valueSource3);
    }

    /**
     * Forwards the observer directly to the source without adding behaviour.
     */
    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer2) {
        this.source.subscribe(observer2);
    }
}
