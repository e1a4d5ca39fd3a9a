package app.core;

public final class TimedSource<T> extends Flowable<T> {
    public final Observable3<T> source;
    public final long timeoutMillis;

    public TimedSource(Observable3<T> source, long timeoutMillis) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer) {
        // Each subscription gets its own TakeSubscriber carrying timeoutMillis, so subscribers
        // share no state.
        this.source.subscribe(new TakeOperator.TakeSubscriber(observer, this.timeoutMillis));
    }
}
