package app.core;

public abstract class AbstractSubscriber2<T> implements Subscriber2<T> {
    public Subscription subscription;

    @Override
    public final void onSubscribe(Subscription s) {
        // Stores s only when the validator accepts it against the subscription already held;
        // otherwise the field is left unchanged.
        if (SubscriptionValidator.validate(subscription, s, getClass())) {
            subscription = s;
        }
    }

    @Override
    public abstract void onNext(Object t);
    @Override
    public abstract void onError(Throwable error);
    @Override
    public abstract void onComplete();
}
