/*
 * Flowable that emits one fixed value and completes. get exposes the value so operators can read
 * it without subscribing. Each subscriber receives a ScalarSubscription over the value, which
 * delivers it once on request.
 */
package app.core;



import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription;
import io.reactivex.rxjava3.operators.ScalarSupplier;
public final class ValueObservable<T> extends Flowable<T> implements ScalarSupplier<T> {
    public final T value;

    public ValueObservable(T value) {
        this.value = value;
    }

    @Override // app.core.ScalarSupplier
    public T get() {
        return this.value;
    }

    @Override // app.core.Flowable
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(new ScalarSubscription<>(subscriber, this.value));
    }
}
