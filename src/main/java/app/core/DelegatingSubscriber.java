package app.core;




import org.reactivestreams.Subscriber;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import org.reactivestreams.Subscription;

/**
 * State is held in the long itself. The sign bit means "completed", and the low 63 bits are the
 * outstanding request count.
 */
public abstract class DelegatingSubscriber<T, R> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
    /**
     * The downstream subscriber.
     */
    protected final Subscriber<? super R> downstream;

    /**
     * The upstream's Subscription.
     */
    protected Subscription upstream;

    /**
     * The last value stored in case there is no request for it.
     */
    protected R value;
    /**
     * The number of values produced so far.
     */
    protected long produced;

    /**
     * Creates an instance that wraps a downstream Subscriber.
     *
     * @param downstreamSubscriber the downstream subscriber, not null (not verified)
     */
    public DelegatingSubscriber(final Subscriber<? super R> downstreamSubscriber) {
        this.downstream = downstreamSubscriber;
    }

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onComplete();

    /**
     * Called with a value that is dropped because the flow has already completed.
     *
     * @param v the value to drop
     */
    public void discardValue(final R v) {
        // default is no-op
    }

    /**
     * Signals the final value right away if requested, otherwise stores it until a request arrives.
     *
     * @param r the value to signal
     */
    public final void complete(final R r) {
        long p = produced;
        // Values already emitted are subtracted from the requested amount first, so the request
        // check below sees only demand that is still unmet.
        if (p != 0L) {
            BackpressureHelper.produced(this, p);
        }

        for (; ; ) {
            long state = get();

            // already completed?
            if ((state & Long.MIN_VALUE) != 0L) {
                discardValue(r);
                return;
            }
            // has the downstream made a request?
            if ((state & Long.MAX_VALUE) != 0L) {
                // Long.MIN_VALUE + 1 means completed and delivered. Later request() calls then
                // fail the compareAndSet with Long.MIN_VALUE and emit nothing.
                lazySet(-9223372036854775807L);
                downstream.onNext(r);
                downstream.onComplete();
                return;
            }

            value = r;
            // This succeeds only when there was no demand and no completion. If a request raced
            // in, the stored value is cleared and the loop retries.
            if (compareAndSet(0L, Long.MIN_VALUE)) {
                break;
            }
            value = null;
        }
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void onSubscribe(final Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(final long n) {
        if (SubscriptionHelper.validate(n)) {
            for (; ; ) {
                final long r = get();
                // is a completed value waiting for a request?
                if ((r & Long.MIN_VALUE) != 0L) {
                    // emit the stored value only once
                    if (compareAndSet(Long.MIN_VALUE, -9223372036854775807L)) {
                        final R v = value;
                        final Subscriber<? super R> a = downstream;
                        a.onNext(v);
                        a.onComplete();
                    }
                    return;
                }
                // addCap saturates at Long.MAX_VALUE, so requests can never set the sign bit.
                if (compareAndSet(r, BackpressureHelper.addCap(r, n))) {
                    break;
                }
            }

            upstream.request(n);
        }
    }
}
