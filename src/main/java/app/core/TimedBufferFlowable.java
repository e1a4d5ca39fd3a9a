/*
 * Operator that holds each source item until its arrival time is at least the configured span
 * before the scheduler's current time, then releases it within the downstream's request limits.
 * onNext stamps each item with the scheduler's time and queues the pair. The drain loop,
 * serialized by the subscriber's own AtomicInteger work counter, releases items when it runs after
 * a signal or request, and finishes the stream once done. Upstream is requested without limit, so
 * the queue holds whatever the source has sent. delayError decides whether an error goes out at
 * once or only after no ready item remains.
 */
package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.Scheduler;

import io.reactivex.Flowable;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class TimedBufferFlowable<T> extends AbstractSourceObservable<T, T> {

	public final Scheduler scheduler;

	public final int bufferSize;

	public final boolean delayError;

	public final long timeout;

	public final TimeUnit unit;

	public TimedBufferFlowable(Flowable<T> source,
								   long timeout,
								   TimeUnit unit,
								   Scheduler scheduler,
								   int bufferSize,
								   boolean delayError) {
		super(source);
		this.timeout = timeout;
		this.unit = unit;
		this.scheduler = scheduler;
		this.bufferSize = bufferSize;
		this.delayError = delayError;
	}

	@Override
	public final void subscribeActual(org.reactivestreams.Subscriber<? super T> s) {
		upstream.subscribe(
				new TimedBufferSubscriber<T>(
						s,
						timeout, unit,
						scheduler,
						bufferSize,
						delayError)
		);
	}

	public static final class TimedBufferSubscriber<T>
			extends AtomicInteger
			implements TypedObserver<T>, Subscription {
		public final org.reactivestreams.Subscriber<? super T> downstream;

		public final long time;

		public final TimeUnit unit;

		public final Scheduler scheduler;

		/**
		 * Each item takes two slots, its timestamp and then its value; offer(a, b) writes both in
		 * one step, so a reader never finds a timestamp without its value.
		 */
		public final io.reactivex.internal.queue.SpscLinkedArrayQueue<Object> queue;

		public final boolean delayError;

		/**
		 * Outstanding downstream demand; BackpressureHelper caps it at Long.MAX_VALUE.
		 */
		public final AtomicLong requested = new AtomicLong();

		public Subscription upstream;

		public Throwable error;

		public volatile boolean done;

		public volatile boolean cancelled;

		public TimedBufferSubscriber(org.reactivestreams.Subscriber<? super T> actual,
								  long time,
								  TimeUnit unit,
								  Scheduler scheduler,
								  int bufferSize,
								  boolean delayError) {
			this.downstream = actual;
			this.time = time;
			this.unit = unit;
			this.scheduler = scheduler;
			this.queue = new io.reactivex.internal.queue.SpscLinkedArrayQueue<Object>(bufferSize);
			this.delayError = delayError;
		}

		@Override
		public void onSubscribe(Subscription s) {
			if (SubscriptionHelper.validate(this.upstream, s)) {
				this.upstream = s;

				downstream.onSubscribe(this);

				// Upstream is asked for everything at once; pacing to the downstream is handled
				// through requested in drain.
				s.request(Long.MAX_VALUE);
			}
		}

		@Override
		public void onNext(T t) {
			final Long now = scheduler.now(unit);
			queue.offer(now, t);
			drain();
		}

		@Override
		public void onError(Throwable t) {
			// error is written before the volatile done flag, so a drain that reads done also sees
			// the error.
			error = t;
			done = true;
			drain();
		}

		@Override
		public void onComplete() {
			done = true;
			drain();
		}

		@Override
		public void request(long n) {
			if (SubscriptionHelper.validate(n)) {
				io.reactivex.internal.util.BackpressureHelper.add(requested, n);
				drain();
			}
		}

		@Override
		public void cancel() {
			if (!cancelled) {
				cancelled = true;

				upstream.cancel();

				// If no drain is running, cancel takes the work slot and clears the queue itself;
				// the counter is never lowered again, so later drain calls return at once. A drain
				// that is already running sees cancelled and clears the queue instead.
				if (getAndIncrement() == 0) {
					queue.clear();
				}
			}
		}

		public final void drain() {
			// Only the thread that raises the counter from 0 drains. Any other caller just
			// increments it, which makes the running loop do another pass.
			if (getAndIncrement() != 0) {
				return;
			}

			int missed = 1;

			org.reactivestreams.Subscriber<? super T> a = downstream;
			io.reactivex.internal.queue.SpscLinkedArrayQueue<Object> q = queue;
			boolean delayError = this.delayError;
			TimeUnit unit = this.unit;
			Scheduler scheduler = this.scheduler;
			long time = this.time;

			for (; ; ) {

				long r = requested.get();
				long e = 0;

				while (e != r) {
					// done is read before the queue head, so if done is true and the queue then
					// looks empty, no further items can arrive.
					boolean d = done;
					Long ts = (Long) q.peek();
					// Here empty also covers a head item that is not yet old enough.
					boolean empty = ts == null;
					long now = scheduler.now(unit);
					if (!empty) {
						// With a span of 100 and an item stamped 1000: at now 1050, 1000 > 950
						// holds and the item waits; at now 1100, 1000 > 1000 is false and the item
						// is emitted.
						if (ts > now - time) {
							empty = true;
						}
					}

					if (cancelled) {
						q.clear();
						return;
					}

					if (d) {
						if (delayError) {
							if (empty) {
								Throwable ex = error;
								if (ex != null) {
									a.onError(ex);
								} else {
									a.onComplete();
								}
								return;
							}
						} else {
							// Without delayError, an error discards the queue and is sent at once,
							// even if items are ready.
							Throwable ex = error;
							if (ex != null) {
								q.clear();
								a.onError(ex);
								return;
							}
							if (empty) {
								a.onComplete();
								return;
							}
						}
					}

					if (empty) {
						break;
					}

					// each item is stored as a timestamp followed by its value
					q.poll();
					@SuppressWarnings("unchecked")
					T value = (T) q.poll();

					a.onNext(value);

					e++;
				}

				if (e != 0L) {
					// produced subtracts the delivered count and leaves an unbounded request of
					// Long.MAX_VALUE unchanged.
					io.reactivex.internal.util.BackpressureHelper.produced(requested, e);
				}

				// If more signals arrived during this pass, missed stays above zero and the loop
				// runs again; otherwise the counter returns to zero and the drain exits.
				missed = addAndGet(-missed);
				if (missed == 0) {
					return;
				}
			}
		}
	}
}
