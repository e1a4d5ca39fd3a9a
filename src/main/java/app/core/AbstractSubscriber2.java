/*
 * Base for Reactive Streams subscribers that keep a single subscription and request unbounded
 * demand at once, leaving the three signal handlers to subclasses.
 */
package app.core;



import io.reactivex.internal.util.EndConsumerHelper;
import org.reactivestreams.Subscription;
public abstract class AbstractSubscriber2<T> implements org.reactivestreams.Subscriber<T> {
    public Subscription subscription;

    @Override
    public final void onSubscribe(Subscription s) {
        // The helper refuses a second subscription, so the first one stored stays in use.
        if (EndConsumerHelper.validate(subscription, s, getClass())) {
            subscription = s;
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public abstract void onNext(Object t);
    @Override
    public abstract void onError(Throwable error);
    @Override
    public abstract void onComplete();
}
