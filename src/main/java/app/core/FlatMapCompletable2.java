/*
 * Merges a stream of items, each subscribed to with a completable observer, into one Completable
 * that finishes once the upstream and every inner item have finished. FlatMapSubscriber uses its
 * AtomicInteger value as a count of active sources: it starts at 1 for the upstream, each onNext
 * adds one, and each terminal event subtracts one, so downstream is signalled only by the event
 * that brings it to zero. Errors gather in an AtomicThrowable. With delayErrors they wait for the
 * count to reach zero; otherwise the first error cancels everything. Upstream demand is capped at
 * maxConcurrency and topped up by one as each inner finishes.
 */
package app.core;




import org.reactivestreams.Publisher;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

public final class FlatMapCompletable2 extends Completable {
    public final Publisher<? extends Subscriber> source;

    public final int maxConcurrency;

    public final boolean delayErrors;

    public FlatMapCompletable2(Publisher<? extends Subscriber> source, int maxConcurrency, boolean delayErrors) {
        this.source = source;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        FlatMapSubscriber parent = new FlatMapSubscriber(observer, maxConcurrency, delayErrors);
        source.subscribe(parent);
    }

    public static final class FlatMapSubscriber extends AtomicInteger implements FlowableSubscriber<Subscriber>, Disposable {

        public final CompletableObserver downstream;

        public final int maxConcurrency;

        public final boolean delayErrors;

        public final CompositeDisposable disposables;

        public final AtomicThrowable errors;

        public Subscription upstream;

        public FlatMapSubscriber(CompletableObserver downstream, int maxConcurrency, boolean delayErrors) {
            this.downstream = downstream;
            this.maxConcurrency = maxConcurrency;
            this.delayErrors = delayErrors;
            this.disposables = new CompositeDisposable();
            this.errors = new AtomicThrowable();
            // The initial 1 stands for the upstream itself, so inners finishing early cannot reach
            // zero first. Example: two items arrive, giving 3; both inners complete, giving 1; the
            // upstream completes, giving 0, and downstream completes.
            lazySet(1);
        }

        @Override
        public void dispose() {
            upstream.cancel();
            disposables.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposables.isDisposed();
        }

        @Override
        public void onComplete() {
            // Only the last finisher sees zero, so downstream gets exactly one terminal signal
            // along this path.
            if (decrementAndGet() == 0) {
                Throwable ex = errors.get();
                if (ex != null) {
                    downstream.onError(errors.terminate());
                } else {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (delayErrors) {
                if (errors.addThrowable(e)) {
                    if (decrementAndGet() == 0) {
                        downstream.onError(errors.terminate());
                    }
                } else {
                    // addThrowable fails once the error container has been terminated, so a late
                    // error goes to the global RxJavaPlugins handler instead of downstream.
                    RxJavaPlugins.onError(e);
                }
            } else {
                disposables.dispose();
                if (errors.addThrowable(e)) {
                    // Zeroing the counter lets only one caller emit; a later terminal event finds
                    // it already at zero and emits nothing.
                    if (getAndSet(0) > 0) {
                        downstream.onError(errors.terminate());
                    }
                } else {
                    RxJavaPlugins.onError(e);
                }
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Integer.MAX_VALUE is treated as unbounded and requests Long.MAX_VALUE; any other
                // value requests that many items up front.
                int requestCount = maxConcurrency;
                if (requestCount == Integer.MAX_VALUE) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.request(requestCount);
                }
            }
        }

        @Override
        public void onNext(Subscriber t) {
            // The count is raised before subscribing, so an inner that completes synchronously
            // cannot drop it to zero early.
            getAndIncrement();

            FlatMapSubscriber.InnerSubscriber inner = new FlatMapSubscriber.InnerSubscriber();

            // Registering the inner lets dispose() and a fail-fast error cancel it while it is
            // running.
            disposables.add(inner);

            t.subscribe(inner);
        }

        public final class InnerSubscriber
                extends AtomicReference<Disposable>
                implements CompletableObserver, Disposable {

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.isDisposed(get());
            }

            @Override
            public void onComplete() {
                // Removing the finished inner keeps the composite limited to inners that are still
                // active.
                disposables.delete(this);
                if (decrementAndGet() == 0) {
                    Throwable ex = errors.get();
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }
                } else {
                    // When demand is bounded, one more item is requested for each inner that
                    // finishes, so requested but unfinished items stay at maxConcurrency.
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        upstream.request(1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                disposables.delete(this);
                if (delayErrors) {
                    if (errors.addThrowable(e)) {
                        if (decrementAndGet() == 0) {
                            downstream.onError(errors.terminate());
                        } else {
                            if (maxConcurrency != Integer.MAX_VALUE) {
                                upstream.request(1);
                            }
                        }
                    } else {
                        RxJavaPlugins.onError(e);
                    }
                } else {
                    // Fail-fast path: it stops the upstream and every running inner before
                    // emitting the error.
                    upstream.cancel();
                    disposables.dispose();
                    if (errors.addThrowable(e)) {
                        if (FlatMapSubscriber.this.getAndSet(0) > 0) {
                            downstream.onError(errors.terminate());
                        }
                    } else {
                        RxJavaPlugins.onError(e);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Stores the inner's disposable once so dispose() can cancel it; DisposableHelper
                // rejects a second one.
                DisposableHelper.setOnce(this, d);
            }
        }
    }
}
