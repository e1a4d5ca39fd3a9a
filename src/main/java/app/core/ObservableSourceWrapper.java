/*
 * Single that, on each subscription, wraps the consumer in a MaterializeObserver and subscribes it
 * to the FlowableBase, so the consumer receives one EventNotification.
 */
package app.core;

public final class ObservableSourceWrapper<T> extends BaseSingle<EventNotification<T>> {
    public final FlowableBase<T> source;

    public ObservableSourceWrapper(FlowableBase<T> flowable) {
        this.source = flowable;
    }

    @Override
    public final void subscribeActual(SingleConsumer<? super EventNotification<T>> singleObserver) {
        MaterializeObserver materializeObserver = new MaterializeObserver<>(singleObserver);
        this.source.subscribe(materializeObserver);
    }
}
