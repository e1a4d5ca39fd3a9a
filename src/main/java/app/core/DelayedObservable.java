/*
 * Hands each subscription to the source through a DelayedObserver.DelayedSubscriber built from the
 * downstream observer and the stored delay.
 */
package app.core;

public final class DelayedObservable<T> extends FlowableBase<T> {

    public final Observable3<T> source;
    public final long delay;

    public DelayedObservable(Observable3<T> source, long delay) {
        this.source = source;
        this.delay = delay;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> resultObserver) {
        this.source.subscribe(new DelayedObserver.DelayedSubscriber<>(resultObserver, this.delay));
    }
}
