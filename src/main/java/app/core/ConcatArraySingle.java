/*
 * Flowable that subscribes to an array of Maybe sources one at a time, emitting each success value
 * and moving to the next source when the current one succeeds or completes empty.
 * ConcatArraySubscriber is both the downstream Subscription and the observer of every source. The
 * callbacks store a result in current and call drain, which alone emits values and subscribes the
 * next source. The subscriber is itself an AtomicInteger counting pending drain calls, so only one
 * thread runs the loop at a time.
 */
package app.core;






import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

public final class ConcatArraySingle<T> extends Flowable<T> {

    public final MaybeSource<? extends T>[] sources;

    /**
     * Emits the results of the given sources one after another.
     *
     * @param sources the array of sources
     */
    public ConcatArraySingle(MaybeSource<? extends T>[] sources) {
        this.sources = sources;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        // onSubscribe comes before drain so the downstream can request or cancel before the first
        // source is subscribed.
        final ConcatArraySubscriber<T> parent = new ConcatArraySubscriber<>(subscriber, sources);
        subscriber.onSubscribe(parent);
        parent.drain();
    }

    public static final class ConcatArraySubscriber<T> extends AtomicInteger
            implements MaybeObserver<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public final MaybeSource<? extends T>[] sources;
        public final AtomicReference<Object> current;
        public final AtomicLong requested;

        /** Holds the disposable of the currently subscribed source. */
        public final SequentialDisposable arbiter;

        public int index;

        public long emitted;

        public ConcatArraySubscriber(Subscriber<? super T> actual, MaybeSource<? extends T>[] sources) {
            this.downstream = actual;
            this.sources = sources;
            this.requested = new AtomicLong();
            this.arbiter = new SequentialDisposable();
            // Starting at COMPLETE makes the first drain act as if a previous source had finished,
            // which subscribes sources[0]. With an empty array, that first pass calls onComplete
            // at once.
            this.current = new AtomicReference<>(NotificationLite.COMPLETE);
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            arbiter.dispose();
        }

        @Override
        public void onSubscribe(Disposable s) {
            // replace swaps in the new source's disposable without disposing the previous one,
            // which has already signalled by then.
            arbiter.replace(s);
        }

        @Override
        public void onSuccess(T t) {
            current.lazySet(t);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            current.lazySet(NotificationLite.COMPLETE);
            drain();
        }

        @SuppressWarnings("unchecked")
        public final void drain() {
            // A non-zero counter means another call is draining; incrementing it makes that loop
            // run one more pass instead.
            if (getAndIncrement() != 0) {
                return;
            }

            final AtomicReference<Object> c = current;
            final NotificationLite complete = NotificationLite.COMPLETE;
            final Subscriber<? super T> s = downstream;
            final SequentialDisposable arbiter = this.arbiter;

            do {
                if (arbiter.isDisposed()) {
                    c.lazySet(null);
                    return;
                }

                // null means no result is waiting, either because the current source has not
                // signalled yet or because its value was already taken.
                final Object o = c.get();
                if (o != null) {
                    if (o != complete) {
                        long e = emitted;
                        if (e != requested.get()) {
                            emitted = e + 1;
                            c.lazySet(null);
                            s.onNext((T)o);
                        } else {
                            // With no outstanding request, the value stays in current and continue
                            // falls through to the counter check; a later request calls drain
                            // again to emit it.
                            continue;
                        }
                    } else {
                        c.lazySet(null);
                    }

                    if (!arbiter.isDisposed()) {
                        int i = index;
                        MaybeSource<? extends T>[] a = sources;
                        // Example with two sources: index 0 subscribes sources[0], its success is
                        // emitted, and index 1 subscribes sources[1]. When that source completes,
                        // index equals 2 and the downstream completes.
                        if (i == a.length) {
                            s.onComplete();
                            return;
                        }
                        index = i + 1;
                        a[i].subscribe(this);
                    }
                }
            } while (decrementAndGet() != 0);
        }
    }
}
