/*
 * Reactive Streams subscription in front of a replaceable upstream Subscription, keeping an
 * outstanding-request count so a new upstream is asked for whatever is still owed. The inherited
 * AtomicInteger is a work-in-progress counter. A caller that moves it from 0 to 1 updates
 * remaining and subscription directly. Other callers park their change in pendingRequests,
 * pendingProduced or nextSubscription and bump the counter so drain applies it.
 */
package app.core;


import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Arbitrates requests and cancellation between Subscriptions.
 */
public class SubscriptionArbiter extends AtomicInteger implements Subscription {

	public final AtomicReference<Subscription> nextSubscription;

	/**
	 * Deltas queued by callers that lost the counter race; drain swaps each to zero and folds it
	 * into remaining.
	 */
	public final AtomicLong pendingRequests, pendingProduced;

	/**
	 * subscription, remaining and unbounded are only written by the thread holding the counter.
	 */
	public Subscription subscription;

	public final boolean cancelOnReplace;

	/**
	 * Requested minus produced; Long.MAX_VALUE marks an unbounded count and is never decremented.
	 */
	public long remaining;

	public volatile boolean cancelled;

	public boolean unbounded;

	public SubscriptionArbiter(final boolean cancelOnReplace) {
		this.cancelOnReplace = cancelOnReplace;
		nextSubscription = new AtomicReference<>();
		pendingRequests = new AtomicLong();
		pendingProduced = new AtomicLong();
	}

	public final void drain() {
		int missed = 1;
		long previous;
		long next;
		Subscription mainSubscription;
		Subscription nextSubscription;
		Subscription actionSubscription = null;
		long actionRequest = 0;

		do {
			nextSubscription = this.nextSubscription.get();
			if (nextSubscription != null) {
				nextSubscription = this.nextSubscription.getAndSet(null);
			}

			previous = pendingRequests.get();
			if (previous != 0) {
				previous = pendingRequests.getAndSet(0L);
			}
			next = pendingProduced.get();
			if (next != 0L) {
				next = pendingProduced.getAndSet(0L);
			}

			mainSubscription = subscription;
			if (cancelled) {
				if (mainSubscription != null) {
					mainSubscription.cancel();
					subscription = null;
				}
				if (nextSubscription != null) {
					nextSubscription.cancel();
				}
			} else {
				// Example: remaining 5, queued requests 3 and queued produced 2 give 5 + 3 - 2 =
				// 6; producing past the request count reports the overflow and clamps to 0.
				long r = remaining;
				if (r != Long.MAX_VALUE) {
					r = BackpressureHelper.addCap(r, previous);

					if (r != Long.MAX_VALUE) {
						r -= next;
						if (r < 0L) {
							SubscriptionHelper.reportMoreProduced(r);
							r = 0;
						}
					}
					remaining = r;
				}

				if (nextSubscription != null) {
					if (mainSubscription != null && cancelOnReplace) {
						mainSubscription.cancel();
					}

					subscription = nextSubscription;

					// A new upstream receives the full outstanding amount, since none of it was
					// requested from it yet; without one, only the newly queued requests go to the
					// current upstream.
					if (r != 0L) {
						actionRequest = BackpressureHelper.addCap(actionRequest, r);
						actionSubscription = nextSubscription;
					}
				} else {
					if (mainSubscription != null && previous != 0) {
						actionRequest = BackpressureHelper.addCap(actionRequest, previous);
						actionSubscription = mainSubscription;
					}
				}
			}

			// Subtracts the work already handled; a nonzero result means more arrived meanwhile,
			// so the loop runs again.
			missed = addAndGet(-missed);
		} while (missed != 0);

		if (actionRequest != 0L) {
			actionSubscription.request(actionRequest);
		}
	}

	@Override
	public void cancel() {
		if (!cancelled) {
			cancelled = true;

			if (getAndIncrement() == 0) {
				drain();
			}
		}
	}

	public final boolean isCancelled() {
		return cancelled;
	}

	public final boolean isUnbounded() {
		return unbounded;
	}

	public final void produced(final long n) {
		if (unbounded) {
			return;
		}
		if (get() == 0 && compareAndSet(0, 1)) {
			long r = remaining;
			if (r != Long.MAX_VALUE) {
				r -= n;
				if (r < 0) {
					SubscriptionHelper.reportMoreProduced(r);
					r = 0;
				}
				remaining = r;
			}

			if (decrementAndGet() == 0) {
				return;
			}

			drain();

		} else {
			BackpressureHelper.add(pendingProduced, n);

			if (getAndIncrement() != 0) {
				return;
			}

			drain();
		}
	}

	@Override
	public final void request(final long n) {
		// Non-positive n is rejected by validate; once unbounded, further requests return at once.
		if (SubscriptionHelper.validate(n)) {
			if (unbounded) {
				return;
			}

			if (get() == 0 && compareAndSet(0, 1)) {
				long r = remaining;

				if (r != Long.MAX_VALUE) {
					r = BackpressureHelper.addCap(r, n);
					remaining = r;
					if (r == Long.MAX_VALUE) {
						unbounded = true;
					}
				}

				Subscription s = subscription;

				if (decrementAndGet() != 0) {
					drain();
				}

				if (s != null) {
					s.request(n);
				}

				return;
			}

			BackpressureHelper.add(pendingRequests, n);

			if (getAndIncrement() == 0) {
				drain();
			}
		}
	}

	public final void setSubscription(final Subscription s) {
		if (cancelled) {
			s.cancel();
			return;
		}

		Objects.requireNonNull(s, "s is null");

		if (get() == 0 && compareAndSet(0, 1)) {

			Subscription current = subscription;

			if (current != null && cancelOnReplace) {
				current.cancel();
			}

			subscription = s;

			long r = remaining;

			if (decrementAndGet() != 0) {
				drain();
			}

			if (r != 0L) {
				// The new upstream is asked for everything still owed, read before the counter was
				// released.
				s.request(r);
			}

			return;
		}

		// A subscription queued but not yet applied is displaced by this one and cancelled when
		// cancelOnReplace is set.
		Subscription replaced = nextSubscription.getAndSet(s);
		if (replaced != null && cancelOnReplace) {
			replaced.cancel();
		}
		if (getAndIncrement() == 0) {
			drain();
		}
	}
}
