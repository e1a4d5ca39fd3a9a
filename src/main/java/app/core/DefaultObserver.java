/*
 * Abstract RxJava Observer that stores the upstream Disposable from onSubscribe and leaves item,
 * error and completion handling to subclasses.
 */
package app.core;



import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
/**
 * Base observer that keeps the upstream disposable once it has been validated.
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    public Disposable subscription;

    @Override
    public final void onSubscribe(Disposable subscription) {
        // The helper accepts only the first subscription; a second one is disposed and reported
        // instead of replacing the stored one.
        if (EndConsumerHelper.validate(this.subscription, subscription, getClass())) {
            this.subscription = subscription;
        }
    }

    @Override
    public abstract void onNext(T message);

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onComplete();

}
