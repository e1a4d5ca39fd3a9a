/*
 * Runs one inner source at a time, chosen by the latest upstream value, and signals the downstream
 * observer once upstream is done and no inner source is active. MainObserver subscribes to the
 * flowable with unbounded demand. It swaps each new InnerObserver into the shared inners slot and
 * disposes the one it displaces. An inner observer clears the slot on termination only if it still
 * owns it, so stale inners cannot end the stream. Errors collect in one AtomicThrowable: with
 * delayErrors they wait for completion, otherwise the first one tears everything down and
 * terminates downstream.
 */
package app.core;



import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each value of the source onto a {@link Subscribable}, disposing the previously
 * active inner source, and completes once the source and the active inner source have
 * completed, optionally delaying errors until then.
 * @param <T> the source value type
 */
public final class FlatMapCompletable<T> extends Completable {

    public final Flowable<T> source;

    public final Function<? super T, ? extends Subscribable> mapper;

    public final boolean delayErrors;

    public FlatMapCompletable(Flowable<T> source,
            Function<? super T, ? extends Subscribable> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        FlatMapCompletable.MainObserver<T> main =
                new FlatMapCompletable.MainObserver<>(observer, mapper, delayErrors);
        source.subscribe(main);
    }

    public static final class MainObserver<T> implements FlowableSubscriber<T>, Disposable {

        public final CompletableObserver downstream;

        public final Function<? super T, ? extends Subscribable> mapper;

        public final boolean delayErrors;

        /**
         * Once terminated by tryTerminateConsumer or tryTerminateAndReport, later errors go to
         * RxJavaPlugins instead of downstream.
         */
        public final AtomicThrowable errors;

        /**
         * Holds the active inner observer. It is null when no inner is running and INNER_DISPOSED
         * after dispose or a non-delayed error.
         */
        public final AtomicReference<InnerObserver> inners;

        /**
         * Sentinel with no parent that is never subscribed and is only compared by identity.
         */
        public static final InnerObserver INNER_DISPOSED = new InnerObserver(null);

        /**
         * Set by onComplete, including on the delayed-error path. Inner observers read it to
         * decide whether their own termination ends the stream.
         */
        public volatile boolean done;

        public Subscription upstream;

        public MainObserver(CompletableObserver downstream,
                Function<? super T, ? extends Subscribable> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.inners = new AtomicReference<>();
        }

        @Override
        public void dispose() {
            upstream.cancel();
            disposeInner();
            // Terminating the error container sends any error collected so far, and any later one,
            // to RxJavaPlugins.
            errors.tryTerminateAndReport();
        }

        public final void disposeInner() {
            // getAndSet marks the observer disposed in the same step that takes the current inner,
            // so a concurrent onNext cannot install a new one afterwards.
            InnerObserver inner = inners.getAndSet(INNER_DISPOSED);
            if (inner != null && inner != INNER_DISPOSED) {
                DisposableHelper.dispose(inner);
            }
        }

        @Override
        public boolean isDisposed() {
            return inners.get() == INNER_DISPOSED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate keeps the first subscription and cancels any second one.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // Demand is unbounded because values are never queued: each value immediately
                // replaces the running inner source.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            Subscribable cs;

            try {
                cs = Objects.requireNonNull(mapper.apply(t),
                        "The mapper returned a null CompletableSource");
            } catch (Throwable e) {
                // A mapper failure cancels upstream first so no more values arrive, then goes
                // through onError, which still honours delayErrors.
                Exceptions.throwIfFatal(e);
                upstream.cancel();
                onError(e);
                return;
            }

            FlatMapCompletable.MainObserver.InnerObserver inner = new FlatMapCompletable.MainObserver.InnerObserver(this);

            // The loop repeats only if another thread changed the slot between get and
            // compareAndSet. Once the slot holds INNER_DISPOSED, the new inner is dropped without
            // being subscribed.
            for (;;) {
                InnerObserver current = inners.get();
                if (current == INNER_DISPOSED) {
                    break;
                }
                if (inners.compareAndSet(current, inner)) {
                    if (current != null) {
                        // The displaced inner is disposed before the new source is subscribed, so
                        // its later signals fail the ownership check in InnerObserver.
                        DisposableHelper.dispose(current);
                    }

                    cs.subscribe(inner);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (errors.tryAddThrowableOrReport(t)) {
                if (delayErrors) {
                    // With delayErrors an upstream error is treated like completion, and the
                    // stored error is emitted once no inner is active.
                    onComplete();
                } else {
                    // Without delayErrors the active inner is disposed and the error goes
                    // downstream at once. Upstream has already terminated, so it is not cancelled
                    // here.
                    disposeInner();
                    errors.tryTerminateConsumer(downstream);
                }
            }
        }

        @Override
        public void onComplete() {
            // Example: A then B arrive, A is disposed when B replaces it, and upstream completes
            // while B runs. The slot is non-null, so nothing is emitted until B's onComplete
            // clears it and sees done.
            done = true;
            if (inners.get() == null) {
                errors.tryTerminateConsumer(downstream);
            }
        }

        public static final class InnerObserver extends AtomicReference<Disposable> implements CompletableObserver {

            public final FlatMapCompletable.MainObserver<?> parent;

            public InnerObserver(FlatMapCompletable.MainObserver<?> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // setOnce stores this inner's own disposable so that disposing the observer
                // reaches it, and it rejects a second onSubscribe.
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onError(Throwable e) {
                FlatMapCompletable.MainObserver<?> main = parent;
                AtomicReference<FlatMapCompletable.MainObserver.InnerObserver> s = main.inners;
                // only the currently active inner observer may report; others go to the plugins
                while (!s.compareAndSet(this, null)) {
                    if (s.get() != this) {
                        RxJavaPlugins.onError(e);
                        return;
                    }
                }
                // If the error container is already terminated, the error goes to RxJavaPlugins
                // and nothing else happens.
                if (main.errors.tryAddThrowableOrReport(e)) {
                    if (main.delayErrors) {
                        // The error is held until upstream is also done. If upstream is still
                        // running, its later onComplete or onError emits it.
                        if (main.done) {
                            main.errors.tryTerminateConsumer(main.downstream);
                        }
                    } else {
                        // An inner error ends the whole stream: upstream is cancelled and the slot
                        // is sealed before the error goes downstream.
                        main.upstream.cancel();
                        main.disposeInner();
                        main.errors.tryTerminateConsumer(main.downstream);
                    }
                }
            }

            @Override
            public void onComplete() {
                FlatMapCompletable.MainObserver<?> main = parent;
                AtomicReference<FlatMapCompletable.MainObserver.InnerObserver> s = main.inners;
                // a replaced inner observer completes silently
                while (!s.compareAndSet(this, null)) {
                    if (s.get() != this) {
                        return;
                    }
                }
                // When upstream is not yet done, the slot is left null so the main onComplete can
                // terminate later.
                if (main.done) {
                    main.errors.tryTerminateConsumer(main.downstream);
                }
            }
        }
    }

}
