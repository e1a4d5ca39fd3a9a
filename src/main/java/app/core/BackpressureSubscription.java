/*
 * Hands items to one downstream observer only as fast as it requests them. Producers call add(),
 * which waits on this object's monitor while demand is zero; request() raises demand and wakes
 * them, and cancel() clears the observer so waiters return without delivering.
 */
package app.core;

public final class BackpressureSubscription extends Flowable2<Flowable2<RequestSubscription>> implements Subscription {
    public static final Logger logger = LoggerFactory.getLogger(BackpressureSubscription.class);
    public StreamObserver<? super Flowable2<RequestSubscription>> subscriber;
    public long requested;

    // Blocks until the subscriber has requested at least one more item.
    public void add(Flowable2<RequestSubscription> request) {
        synchronized (this) {
            while (requested == 0 && subscriber != null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    logger.error("thread interrupted while waiting to publish.", e);
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            if (subscriber == null) {
                return;
            }
            subscriber.onNext(request);
            requested -= 1;
        }
    }

    @Override
    public void cancel() {
        synchronized (this) {
            subscriber = null;
            notifyAll();
        }
    }

    @Override
    public void request(long n) {
        synchronized (this) {
            this.requested = BackpressureHelper2.addCap(this.requested, n);

            // Waiters exist only when demand was zero, so the wake-up is needed only then: from 0,
            // request(3) leaves 3, equal to n, and wakes them; from 2 it leaves 5 and skips it.
            if (this.requested == n) {
                notifyAll();
            }
        }
    }

    @Override
    public final void subscribeActual(StreamObserver<? super Flowable2<RequestSubscription>> s) {
        this.subscriber = s;
        s.onSubscribe(this);
    }

}
