package app.core;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Completable that maps each upstream item to an inner Subscriber and keeps only the latest one
 * subscribed. It finishes once upstream is done and no inner is active.
 */
public final class SwitchMapCompletable<T> extends Completable {
    public final ThrowingMapper<? super T, ? extends Subscriber> mapper;
    public final Source2<T> source;
    public final boolean delayErrors;

    public SwitchMapCompletable(Source2<T> source, ThrowingMapper<? super T, ? extends Subscriber> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void subscribeActual(CompletableObserver2 observer) {
        SwitchMapCompletableObserver<T> parent = new SwitchMapCompletableObserver<>(observer, mapper, delayErrors);
        source.subscribe(parent);
    }

    public static final class SwitchMapCompletableObserver<T> implements TypedObserver<T>, Disposable2 {
        /**
         * Identity marker stored in inners after dispose or a non-delayed error. It has no parent,
         * and it is never subscribed to anything.
         */
        public static final SwitchMapInnerObserver INNER_DISPOSED = new SwitchMapInnerObserver(null);
        public final CompletableObserver2 downstream;
        public final ThrowingMapper<? super T, ? extends Subscriber> mapper;
        public final boolean delayErrors;
        public final AtomicThrowable2 errors;
        public final AtomicReference<SwitchMapInnerObserver> inners;

        public Subscription upstream;
        public volatile boolean done;

        public SwitchMapCompletableObserver(CompletableObserver2 downstream, ThrowingMapper<? super T, ? extends Subscriber> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable2();
            this.inners = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(Subscription d) {
            // upstream is set before downstream.onSubscribe because a dispose from inside that
            // callback calls upstream.cancel().
            if (SubscriptionHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);

                // Unbounded demand. Every item is consumed and only switches the active inner.
                d.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T item) {
            Subscriber nextSource;

            try {
                nextSource = ObjectHelper.requireNonNull(mapper.apply(item), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                Exceptions2.throwIfFatal(ex);
                // A mapper failure stops upstream first, then goes through the normal error path.
                upstream.cancel();
                onError(ex);
                return;
            }

            SwitchMapInnerObserver o = new SwitchMapInnerObserver(this);

            // The CAS publishes the new inner before it is subscribed. Its callbacks use
            // compareAndSet(this, null), which only succeeds once it is the stored inner. After
            // INNER_DISPOSED, the mapped source is dropped without subscribing.
            for (;;) {
                SwitchMapInnerObserver current = inners.get();
                if (current == INNER_DISPOSED) {
                    break;
                }
                if (inners.compareAndSet(current, o)) {
                    if (current != null) {
                        // The replaced inner is disposed only after the swap, so its late signals
                        // find another inner stored and are not treated as current.
                        DisposableHelper.dispose(current);
                    }

                    nextSource.subscribe(o);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            AtomicThrowable2 e = errors;
            if (e.addThrowable(t)) {
                // With delayErrors the error waits. onComplete reports it once no inner is active.
                if (delayErrors) {
                    onComplete();
                } else {
                    // The sentinel blocks later onNext calls from subscribing and makes isDisposed
                    // true.
                    SwitchMapInnerObserver o = inners.getAndSet(INNER_DISPOSED);
                    if (o != null && o != INNER_DISPOSED) {
                        DisposableHelper.dispose(o);
                    }
                    Throwable ex = e.terminate();
                    if (ex != RxExceptions.TERMINATED) {
                        downstream.onError(ex);
                    }
                }
            } else {
                // An error that cannot be recorded goes to the plugin hook instead of being
                // dropped.
                RxJavaPlugins2.onError(t);
            }
        }

        @Override
        public void onComplete() {
            // done is written before inners is read. The inner's onComplete does the reverse, so
            // whichever finishes last sees both conditions.
            done = true;
            if (inners.get() == null) {
                Throwable ex = errors.terminate();
                if (ex == null) {
                    downstream.onComplete();
                } else {
                    downstream.onError(ex);
                }
            }
        }

        @Override
        public void dispose() {
            upstream.cancel();
            SwitchMapInnerObserver o = inners.getAndSet(INNER_DISPOSED);
            if (o != null && o != INNER_DISPOSED) {
                DisposableHelper.dispose(o);
            }
        }

        @Override
        public boolean isDisposed() {
            // True after dispose or a non-delayed error, since both store INNER_DISPOSED.
            return inners.get() == INNER_DISPOSED;
        }

        /**
         * Holds its own upstream Disposable2 so the parent can dispose it through
         * DisposableHelper.
         */
        public static final class SwitchMapInnerObserver extends AtomicReference<Disposable2>
                implements CompletableObserver2 {

            public final SwitchMapCompletableObserver<?> parent;

            public SwitchMapInnerObserver(SwitchMapCompletableObserver<?> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable2 d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onError(Throwable t) {
                SwitchMapCompletableObserver<?> p = parent;
                AtomicReference<SwitchMapInnerObserver> inners = p.inners;

                for (;;) {
                    // Only the inner currently stored may report. If the CAS fails but this is
                    // still stored, the loop retries.
                    if (inners.compareAndSet(this, null)) {
                        if (p.errors.addThrowable(t)) {
                            if (p.delayErrors) {
                                // Before upstream is done, a delayed error stays in errors for the
                                // parent's onComplete.
                                if (p.done) {
                                    Throwable ex = p.errors.terminate();
                                    p.downstream.onError(ex);
                                }
                            } else {
                                p.dispose();
                                Throwable ex = p.errors.terminate();
                                if (ex != RxExceptions.TERMINATED) {
                                    p.downstream.onError(ex);
                                }
                            }
                            return;
                        }
                        break;
                    }
                    // A replaced inner's error is not forwarded downstream; it goes to the plugin
                    // hook.
                    if (inners.get() != this) {
                        break;
                    }
                }
                RxJavaPlugins2.onError(t);
            }

            @Override
            public void onComplete() {
                SwitchMapCompletableObserver<?> p = parent;
                AtomicReference<SwitchMapInnerObserver> inners = p.inners;

                for (;;) {
                    // A replaced inner completes silently. If upstream is still active, clearing
                    // the slot only lets the next item or the parent's onComplete proceed.
                    if (inners.compareAndSet(this, null)) {
                        if (p.done) {
                            Throwable ex = p.errors.terminate();
                            if (ex == null) {
                                p.downstream.onComplete();
                            } else {
                                p.downstream.onError(ex);
                            }
                        }
                        break;
                    }
                    if (inners.get() != this) {
                        break;
                    }
                }
            }

        }

    }

}
