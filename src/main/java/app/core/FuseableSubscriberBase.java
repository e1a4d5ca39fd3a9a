package app.core;





import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public abstract class FuseableSubscriberBase<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {

    public final Subscriber<? super R> downstream;

    public Subscription upstream;

    public QueueSubscription<T> queue;

    public boolean done;

    public int sourceMode;

    public FuseableSubscriberBase(Subscriber<? super R> actual) {
        this.downstream = actual;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            // The queue is set only when upstream can fuse. isEmpty and clear use it without a
            // null check.
            if (s instanceof QueueSubscription) {
                this.queue = (QueueSubscription<T>) s;
            }

            // The queue is stored before this, so the downstream's requestFusion during
            // onSubscribe can already see it.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        // At most one terminal signal goes downstream. Later errors go to the global handler
        // instead.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // A repeated completion is dropped silently.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    /**
     * This is only ever drained downstream. Items reach it through onNext, never through offer.
     */
    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(R v1, R v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * Fail with the given Throwable.
     * <p>Fatal errors are rethrown; otherwise:
     * <ul>
     * <li>the upstream is cancelled,</li>
     * <li>and if not in the process of terminating, the actual subscriber/observer
     *     receives the given Throwable.</li>
     * </ul>
     * @param t the exception to signal
     */
    public final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        // Upstream is cancelled first, so no more items arrive once downstream sees the error.
        upstream.cancel();
        onError(t);
    }

    /**
     * If the queue is available and the requested mode doesn't have bit 4 set, establish the fusion and
     * return the negotiated mode.
     * @param mode the mode requested by the downstream
     * @return 0 if no fusion was established, the negotiated mode otherwise
     */
    public final int establishFusion(int mode) {
        QueueSubscription<T> qs = this.queue;
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                // On refusal (0), sourceMode keeps its previous value.
                this.sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public abstract R poll() throws Exception;

    @Override
    public abstract int requestFusion(int mode);
    @Override
    public abstract void onNext(T t);
}
