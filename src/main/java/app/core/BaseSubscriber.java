/*
 * Base for Flowable subscribers that keep one upstream subscription and ask it for unbounded
 * demand at once, leaving the completion, error and item handlers to subclasses.
 */
package app.core;



import io.reactivex.rxjava3.internal.util.EndConsumerHelper;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import org.reactivestreams.Subscription;
public abstract class BaseSubscriber<T> implements FlowableSubscriber<T> {
    public Subscription subscription;

    @Override public final void onSubscribe(Subscription newSubscription) {
        // validate returns false when a subscription is already stored, so a later one is neither
        // kept nor asked for items.
        if (EndConsumerHelper.validate(this.subscription, newSubscription, getClass())) {
            this.subscription = newSubscription;
            if (newSubscription != null) {
                newSubscription.request(Long.MAX_VALUE);
            }
        }
    }

    @Override public abstract void onComplete();

    @Override public abstract void onError(Throwable throwable);

    @Override public abstract void onNext(T t);
}
