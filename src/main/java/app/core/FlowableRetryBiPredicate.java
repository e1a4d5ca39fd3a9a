/*
 * Resubscribes to a Flowable after errors for as long as a predicate on the running error count
 * and the error approves. The downstream receives a SubscriptionArbiter once, and every new
 * upstream subscription is swapped into it, so demand carries across retries; items already
 * delivered are deducted before each resubscription.
 */
package app.core;





import org.reactivestreams.Publisher;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscriber;
import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;
import org.reactivestreams.Subscription;

public final class FlowableRetryBiPredicate<T> extends AbstractSourceObservable<T, T> {

	public final ThrowingBiPredicate<? super Integer, ? super Throwable> predicate;

	public FlowableRetryBiPredicate(
		final Flowable<T> source,

		final ThrowingBiPredicate<? super Integer, ? super Throwable> predicate
	) {
		super(source);
		this.predicate = predicate;
	}

	@Override
	public void subscribeActual(final Subscriber<? super T> observer) {

		final SubscriptionArbiter sa = new SubscriptionArbiter(false);
		observer.onSubscribe(sa);

		final RetryBiSubscriber<T> rs = new RetryBiSubscriber<T>(observer, predicate, sa, source);
		rs.resubscribe();
	}

	public static final class RetryBiSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T> {

		public final Subscriber<? super T> downstream;

		public final SubscriptionArbiter arbiter;

		public final Publisher<? extends T> source;

		public final ThrowingBiPredicate<? super Integer, ? super Throwable> predicate;

		public RetryBiSubscriber(
				Subscriber<? super T> downstream,
				ThrowingBiPredicate<? super Integer, ? super Throwable> predicate,
				SubscriptionArbiter arbiter,
				Publisher<? extends T> source) {
			this.downstream = downstream;
			this.arbiter = arbiter;
			this.source = source;
			this.predicate = predicate;
		}

		public int errorCount;

		@Override
		public void onSubscribe(Subscription s) {
			arbiter.setSubscription(s);
		}

		@Override
		public void onNext(T t) {
			++emittedCount;
			downstream.onNext(t);
		}

		@Override
		public void onError(Throwable t) {
			boolean b;
			try {
				// errorCount is incremented first, so the first failure is tested with 1, the
				// second with 2.
				b = predicate.test(++errorCount, t);
			} catch (Throwable e2) {
				Exceptions.throwIfFatal(e2);
				// A throwing predicate ends the sequence with both errors combined, and no retry
				// follows.
				downstream.onError(new CompositeException(t, e2));
				return;
			}
			if (!b) {
				downstream.onError(t);
				return;
			}

			resubscribe();
		}

		@Override
		public void onComplete() {
			downstream.onComplete();
		}

		public long emittedCount;
		/**
		 * Subscribes to the source again; concurrent calls are serialized
		 * through the work-in-progress counter.
		 */
		public final void resubscribe() {
			// Only the call that lifts the counter from zero runs the loop; a nested call, such as
			// an error raised during source.subscribe, just adds one so the loop subscribes again
			// instead of recursing.
			if (getAndIncrement() == 0) {
				int missed = 1;

				for (;;) {
					if (arbiter.isCancelled()) {
						return;
					}

					long c = emittedCount;
					if (c != 0L) {
						emittedCount = 0L;
						// Deducts the items delivered by the previous subscription; for example,
						// 10 requested and 4 emitted leaves 6 for the next one.
						arbiter.produced(c);
					}
					source.subscribe(this);

					missed = addAndGet(-missed);
					if (missed == 0) {
						break;
					}
				}
			}
		}
	}
}
