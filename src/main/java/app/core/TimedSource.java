/*
 * A Flowable that, on each subscription, subscribes the wrapped publisher with a
 * TakeOperator.TakeSubscriber built from the downstream subscriber and the stored long value.
 */
package app.core;




import org.reactivestreams.Publisher;
import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;
public final class TimedSource<T> extends Flowable<T> {
    public final Publisher<T> source;
    public final long timeoutMillis;

    public TimedSource(Publisher<T> source, long timeoutMillis) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> observer) {
        // Each subscribe gets its own wrapper subscriber, so no per-subscription state is shared.
        this.source.subscribe(new TakeOperator.TakeSubscriber(observer, this.timeoutMillis));
    }
}
