/*
 * Arbitrates a series of upstream subscriptions, tracking outstanding demand across switches so
 * that a new source is asked for whatever is still owed. The inherited integer serves as a work
 * counter. A caller that moves it from 0 to 1 applies its change directly; any other caller queues
 * its change in the atomic fields and increments the counter, and whoever raised it from 0 runs
 * drain.
 */
package app.core;


import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.internal.functions.ObjectHelper;
import org.reactivestreams.Subscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionArbiter2 extends AtomicInteger implements Subscription {
    /**
     * When true, a subscription being replaced, whether current or still queued, is cancelled;
     * otherwise it is just dropped.
     */
    public final boolean cancelPrevious;
    public volatile boolean cancelled;
    public Subscription current;
    /**
     * Handoff slot for a subscription set while another call holds the counter; a later one
     * overwrites it.
     */
    public final AtomicReference<Subscription> nextSubscription;
    public final AtomicLong pendingProduced;
    public final AtomicLong pendingRequests;
    /**
     * Outstanding demand. Long.MAX_VALUE means unbounded, and at that value it is never lowered.
     */
    public long requested;
    public boolean unbounded;

    public SubscriptionArbiter2(boolean cancelOnReplace) {
        this.cancelPrevious = cancelOnReplace;
        this.nextSubscription = new AtomicReference<>();
        this.pendingRequests = new AtomicLong();
        this.pendingProduced = new AtomicLong();
    }

    public final boolean isUnbounded() {
        return this.unbounded;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            // Only the caller that finds the counter at zero drains. Otherwise the running drain
            // sees cancelled on its next pass.
            if (getAndIncrement() == 0) {
                drain();
            }
        }
    }

    // Applies queued subscription, request and produced changes until no work was missed.
    public final void drain() {
        // missed starts at 1 for the caller's own increment, and addAndGet(-missed) returns how
        // many further increments arrived during the pass.
        int missed = 1;
        Subscription requestTarget = null;
        long requestAmount = 0;
        do {
            Subscription next = this.nextSubscription.get();
            if (next != null) {
                next = this.nextSubscription.getAndSet(null);
            }
            long r = this.pendingRequests.get();
            if (r != 0) {
                r = this.pendingRequests.getAndSet(0);
            }
            long p = this.pendingProduced.get();
            if (p != 0) {
                p = this.pendingProduced.getAndSet(0);
            }
            Subscription a = this.current;
            if (this.cancelled) {
                if (a != null) {
                    a.cancel();
                    this.current = null;
                }
                if (next != null) {
                    next.cancel();
                }
            } else {
                long r2 = this.requested;
                if (r2 != Long.MAX_VALUE) {
                    // Example: requested 10, a queued request of 5 and 3 produced give 10 + 5 - 3
                    // = 12.
                    r2 = BackpressureHelper.addCap(r2, r);
                    if (r2 != Long.MAX_VALUE) {
                        long u = r2 - p;
                        if (u < 0) {
                            SubscriptionHelper.reportMoreProduced(u);
                            u = 0;
                        }
                        r2 = u;
                    }
                    this.requested = r2;
                }
                if (next != null) {
                    if (a != null && this.cancelPrevious) {
                        a.cancel();
                    }
                    this.current = next;
                    // A new subscription is asked for the whole remaining demand, not just the
                    // newly queued part, because it has received none yet.
                    if (r2 != 0) {
                        requestAmount = BackpressureHelper.addCap(requestAmount, r2);
                        requestTarget = next;
                    }
                } else if (a != null && r != 0) {
                    requestAmount = BackpressureHelper.addCap(requestAmount, r);
                    requestTarget = a;
                }
            }
            missed = addAndGet(-missed);
        } while (missed != 0);
        // The request is made once, after the counter is back at zero, so any re-entrant call it
        // triggers takes the direct path.
        if (requestAmount != 0) {
            requestTarget.request(requestAmount);
        }
    }

    public final void setSubscription(Subscription s) {
        if (this.cancelled) {
            s.cancel();
            return;
        }
        ObjectHelper.requireNonNull(s, "s is null");
        // Slow path: another call holds the counter, so the subscription is queued and the counter
        // incremented.
        if (get() != 0 || !compareAndSet(0, 1)) {
            Subscription a = this.nextSubscription.getAndSet(s);
            if (a != null && this.cancelPrevious) {
                a.cancel();
            }
            if (getAndIncrement() == 0) {
                drain();
                return;
            }
            return;
        }
        // Fast path: swap the subscription in directly, then ask the new source for all
        // outstanding demand after releasing the counter.
        Subscription a2 = this.current;
        if (a2 != null && this.cancelPrevious) {
            a2.cancel();
        }
        this.current = s;
        long r = this.requested;
        if (decrementAndGet() != 0) {
            drain();
        }
        if (r != 0) {
            s.request(r);
        }
    }

    public final void produced(long n) {
        if (!this.unbounded) {
            if (get() != 0 || !compareAndSet(0, 1)) {
                BackpressureHelper.add(this.pendingProduced, n);
                if (getAndIncrement() == 0) {
                    drain();
                    return;
                }
                return;
            }
            long r = this.requested;
            if (r != Long.MAX_VALUE) {
                long u = r - n;
                if (u < 0) {
                    SubscriptionHelper.reportMoreProduced(u);
                    u = 0;
                }
                this.requested = u;
            }
            if (decrementAndGet() != 0) {
                drain();
            }
        }
    }

    @Override
    public final void request(long n) {
        // Non-positive n fails validate and is ignored, and so is every request once demand is
        // unbounded.
        if (SubscriptionHelper.validate(n) && !this.unbounded) {
            if (get() != 0 || !compareAndSet(0, 1)) {
                BackpressureHelper.add(this.pendingRequests, n);
                if (getAndIncrement() == 0) {
                    drain();
                    return;
                }
                return;
            }
            long r = this.requested;
            if (r != Long.MAX_VALUE) {
                // addCap saturates: for example, MAX_VALUE - 1 plus 5 stays at MAX_VALUE and
                // switches to unbounded mode.
                long u = BackpressureHelper.addCap(r, n);
                this.requested = u;
                if (u == Long.MAX_VALUE) {
                    this.unbounded = true;
                }
            }
            Subscription s = this.current;
            if (decrementAndGet() != 0) {
                drain();
            }
            // Only n is forwarded, since current already received the earlier demand. If current
            // is null, a later setSubscription requests the total.
            if (s != null) {
                s.request(n);
            }
        }
    }
}
