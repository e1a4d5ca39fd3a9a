/*
 * Re-exposes a Flowable unchanged except that each subscriber is wrapped so its signals are
 * delivered one at a time.
 */
package app.core;

import io.reactivex.subscribers.SerializedSubscriber;

import io.reactivex.Flowable;

public final class ObservableWrapper2<T> extends AbstractSourceObservable<T, T> {
    public ObservableWrapper2(Flowable<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super T> downstream) {
        // SerializedSubscriber makes concurrent onNext/onError/onComplete calls on the downstream
        // happen in sequence.
        SerializedSubscriber<T> serialized = new SerializedSubscriber<>(downstream);
        upstream.subscribe(serialized);
    }
}
