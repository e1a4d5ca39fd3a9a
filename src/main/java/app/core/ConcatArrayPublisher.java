/*
 * Concatenates an array of Maybe sources into a Flowable. It subscribes to the sources one at a
 * time in array order, forwards each success value only when downstream has requested it, and
 * moves past sources that complete empty. Errors are collected and reported together only after
 * the last source has finished. The subscriber keeps the latest signal in a single slot. Every
 * signal, request and subscription ends in drain, which uses the AtomicInteger superclass so that
 * only one thread runs the loop at a time.
 */
package app.core;





import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.disposables.SequentialDisposable;
import org.reactivestreams.Subscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

/**
 * Emits the value of each source, if any, one after the other.
 *
 * @param <T> the value type
 */
public final class ConcatArrayPublisher<T> extends Flowable<T> {

    public final MaybeSource<? extends T>[] sources;

    public ConcatArrayPublisher(MaybeSource<? extends T>[] sources) {
        this.sources = sources;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> observer) {
        // The subscriber is handed downstream before any source is subscribed, so requests made
        // inside onSubscribe are already counted. Drain then starts the first source because the
        // slot begins as COMPLETE.
        ConcatArraySubscriber<T> parent = new ConcatArraySubscriber<T>(observer, sources);
        observer.onSubscribe(parent);
        parent.drain();
    }

    public static final class ConcatArraySubscriber<T>
            extends AtomicInteger
            implements MaybeObserver<T>, Subscription
    {

        public final Subscriber<? super T> downstream;

        public final MaybeSource<? extends T>[] sources;

        public final AtomicLong requested;

        /**
         * Holds the disposable of the source now running. Each new source's disposable replaces
         * the previous one, and disposing the arbiter is how cancellation reaches the drain loop.
         */
        public final SequentialDisposable arbiter;

        /**
         * Position of the next source to subscribe. It is read and written only inside drain.
         */
        public int index;

        /**
         * Count of values emitted so far. It is compared with requested rather than decrementing
         * requested.
         */
        public long produced;

        /**
         * Slot holding a pending success value, or COMPLETE once the running source has ended
         * without a value, or null while a source is still running.
         */
        public final AtomicReference<Object> current;

        public final AtomicThrowable errors;

        public ConcatArraySubscriber(Subscriber<? super T> actual, MaybeSource<? extends T>[] sources) {
            this.downstream = actual;
            this.sources = sources;
            this.requested = new AtomicLong();
            this.arbiter = new SequentialDisposable();
            // Starting with COMPLETE makes the first drain pass subscribe to sources[0]. With an
            // empty array, index 0 equals length 0, so downstream completes at once.
            this.current = new AtomicReference<>(NotificationLite.COMPLETE);
            this.errors = new AtomicThrowable();
        }

        @Override
        public void onSubscribe(Disposable s) {
            arbiter.replace(s);
        }

        @Override
        public void onSuccess(T t) {
            current.lazySet(t);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // An error is handled like an empty completion so the loop moves on to the next
            // source, while the throwable is kept for the end. If the error container was already
            // terminated, addThrowable returns false and the throwable goes to the global handler
            // instead.
            current.lazySet(NotificationLite.COMPLETE);
            if (errors.addThrowable(t)) {
                drain();
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            current.lazySet(NotificationLite.COMPLETE);
            drain();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // BackpressureHelper.add caps the total at Long.MAX_VALUE instead of overflowing.
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            arbiter.dispose();
        }

        public final void drain() {
            // Only the caller that raises the counter from 0 runs the loop. Other callers just
            // increment it, which forces one more pass before the loop exits.
            if (getAndIncrement() != 0) {
                return;
            }

            final AtomicReference<Object> c = current;

            do {
                // After cancellation the slot is cleared and the loop stops without subscribing to
                // further sources.
                if (arbiter.isDisposed()) {
                    c.lazySet(null);
                    break;
                }

                Object o = c.get();

                if (o != null) {
                    if (o != NotificationLite.COMPLETE) {
                        long p = produced;
                        // Example: with requested at 1 and produced at 1, a second value waits in
                        // the slot. A later request(1) raises requested to 2 and calls drain,
                        // which then emits the value.
                        if (p == requested.get()) {
                            // no demand yet: keep the value until the next request
                            continue;
                        }
                        produced = p + 1;
                        c.lazySet(null);

                        downstream.onNext((T)o);
                    } else {
                        c.lazySet(null);
                    }

                    if (!arbiter.isDisposed()) {
                        int i = index;
                        MaybeSource<? extends T>[] a = sources;
                        // Once every source has been used, downstream gets the accumulated error
                        // if any source failed, and completes otherwise.
                        if (i == a.length) {
                            Throwable ex = errors.get();
                            if (ex != null) {
                                downstream.onError(errors.terminate());
                            } else {
                                downstream.onComplete();
                            }
                            break;
                        }

                        // Index is advanced before subscribing because a source may signal
                        // synchronously and re-enter drain, which then only bumps the counter.
                        index = i + 1;
                        a[i].subscribe(this);
                    }
                }
            } while (decrementAndGet() != 0);
        }
    }
}
