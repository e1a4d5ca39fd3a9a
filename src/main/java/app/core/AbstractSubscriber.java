/*
 * Base for observers that hold one upstream subscription and ask for unbounded demand as soon as
 * it arrives; subclasses supply the item, error and completion callbacks.
 */
package app.core;

import org.reactivestreams.Subscription;

public abstract class AbstractSubscriber<T> implements TypedObserver<T> {
    public Subscription subscription;

    @Override // app.core.TypedObserver
    public abstract void onComplete();

    @Override // app.core.TypedObserver
    public abstract void onError(Throwable t);

    @Override // app.core.TypedObserver
    public abstract void onNext(T t);

    @Override // app.core.TypedObserver
    public final void onSubscribe(Subscription s) {
        // When a subscription is already stored, validate returns false and the new one is not
        // kept.
        if (!io.reactivex.rxjava3.internal.util.EndConsumerHelper.validate(this.subscription, s, getClass())) {
            return;
        }
        this.subscription = s;
        if (s != null) {
            s.request(Long.MAX_VALUE);
        }
    }
}
