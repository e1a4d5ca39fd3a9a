/*
 * Passes a Flowable's items through unchanged, but each subscriber gets its own SafeSubscriber
 * wrapper, which enforces the Reactive Streams rules on the calls it receives.
 */
package app.core;

import io.reactivex.rxjava3.subscribers.SafeSubscriber;

import io.reactivex.rxjava3.core.Flowable;

public final class SubscribingObservable<T> extends AbstractFlowable<T, T> {
    public SubscribingObservable(Flowable<T> flowable) {
        super(flowable);
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super T> downstream) {
        SafeSubscriber safeObserver = new SafeSubscriber<>(downstream);
        this.source.subscribe(safeObserver);
    }
}
