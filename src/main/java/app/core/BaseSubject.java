/*
 * Abstract subject that is at once a Flowable2 source and a TypedObserver taking onSubscribe,
 * onNext, onError and onComplete; subclasses report its terminal state and whether it has
 * subscribers.
 */
package app.core;

public abstract class BaseSubject<T> extends Flowable2<T> implements SubscriberBridge<T, T>, TypedObserver<T> {
    /**
     * Returns this when it is already a SerializedSubject, so repeated calls never wrap a subject
     * twice; otherwise it wraps it in a new SerializedSubject.
     */
    public final BaseSubject<T> toSerialized() {
        if (this instanceof SerializedSubject) {
            return this;
        }
        return new SerializedSubject<>(this);
    }

    public abstract Throwable getThrowable();

    public abstract boolean hasComplete();

    public abstract boolean hasSubscribers();

    public abstract boolean hasThrowable();

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable th);

    @Override
    public abstract void onNext(Object obj);

    @Override
    public abstract void onSubscribe(Subscription subscription);
}
