/*
 * Completable that maps each item of an upstream Flowable to an inner source and keeps only the
 * newest inner running, disposing the previous one when a new item arrives. The outer observer
 * requests everything, tracks the live inner in inners and collects errors in errors. The
 * INNER_DISPOSED marker in inners means the chain is disposed or failed. Completion is signalled
 * only when the upstream is done and no inner is active. delayErrors decides whether an error ends
 * the chain at once or waits for that point.
 */
package app.core;

import io.reactivex.internal.util.ExceptionHelper;

import org.reactivestreams.Subscription;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.CompletableObserver;

import io.reactivex.Completable;

import io.reactivex.internal.util.AtomicThrowable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapCompletable<T> extends Completable {
    public final ThrowingMapper<? super T, ? extends Subscriber> mapper;
    public final io.reactivex.Flowable<T> source;
    public final boolean delayErrors;

    public SwitchMapCompletable(io.reactivex.Flowable<T> source, ThrowingMapper<? super T, ? extends Subscriber> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        SwitchMapCompletableObserver<T> parent = new SwitchMapCompletableObserver<>(observer, mapper, delayErrors);
        source.subscribe(parent);
    }

    public static final class SwitchMapCompletableObserver<T> implements TypedObserver<T>, Disposable {
        /**
         * Sentinel with no parent; once inners holds it, no new inner is subscribed and isDisposed
         * reports true.
         */
        public static final SwitchMapInnerObserver INNER_DISPOSED = new SwitchMapInnerObserver(null);
        public final CompletableObserver downstream;
        public final ThrowingMapper<? super T, ? extends Subscriber> mapper;
        public final boolean delayErrors;
        public final AtomicThrowable errors;
        public final AtomicReference<SwitchMapInnerObserver> inners;

        public Subscription upstream;
        public volatile boolean done;

        public SwitchMapCompletableObserver(CompletableObserver downstream, ThrowingMapper<? super T, ? extends Subscriber> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.inners = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(Subscription d) {
            if (SubscriptionHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);

                // Requests all items at once, since each item only replaces the running inner.
                d.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T item) {
            Subscriber nextSource;

            try {
                // A failing or null mapping cancels the upstream and goes through onError as if
                // the upstream had failed.
                nextSource = ObjectHelper.requireNonNull(mapper.apply(item), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
                return;
            }

            SwitchMapInnerObserver o = new SwitchMapInnerObserver(this);

            // CAS loop: the new inner replaces the current one only if inners is unchanged; the
            // old inner is then disposed and the new source subscribed. If inners already holds
            // INNER_DISPOSED, the item is dropped.
            for (;;) {
                SwitchMapInnerObserver current = inners.get();
                if (current == INNER_DISPOSED) {
                    break;
                }
                if (inners.compareAndSet(current, o)) {
                    if (current != null) {
                        DisposableHelper.dispose(current);
                    }

                    nextSource.subscribe(o);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            AtomicThrowable e = errors;
            // addThrowable fails once errors has been terminated; the error then goes to
            // RxJavaPlugins instead of the downstream.
            if (e.addThrowable(t)) {
                if (delayErrors) {
                    // With delayErrors, the error is kept and treated as upstream completion, so
                    // it reaches the downstream only after the active inner ends.
                    onComplete();
                } else {
                    SwitchMapInnerObserver o = inners.getAndSet(INNER_DISPOSED);
                    if (o != null && o != INNER_DISPOSED) {
                        DisposableHelper.dispose(o);
                    }
                    // terminate returns the gathered error and marks errors as terminated. If
                    // another path terminated it first, TERMINATED comes back and nothing more is
                    // sent.
                    Throwable ex = e.terminate();
                    if (ex != ExceptionHelper.TERMINATED) {
                        downstream.onError(ex);
                    }
                }
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            done = true;
            // A running inner delays the terminal signal; that inner's onComplete or onError sees
            // done and finishes the chain. Example: the upstream completes while inner B runs, so
            // inners holds B and nothing is sent until B ends.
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
            // Cancels the upstream and swaps in INNER_DISPOSED, so any running inner is disposed
            // and later items are ignored.
            upstream.cancel();
            SwitchMapInnerObserver o = inners.getAndSet(INNER_DISPOSED);
            if (o != null && o != INNER_DISPOSED) {
                DisposableHelper.dispose(o);
            }
        }

        @Override
        public boolean isDisposed() {
            return inners.get() == INNER_DISPOSED;
        }

        /**
         * Holds its own upstream Disposable so the parent can dispose it through
         * DisposableHelper.
         */
        public static final class SwitchMapInnerObserver extends AtomicReference<Disposable>
                implements CompletableObserver {

            public final SwitchMapCompletableObserver<?> parent;

            public SwitchMapInnerObserver(SwitchMapCompletableObserver<?> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // setOnce accepts a single Disposable; if this inner was already disposed, the
                // incoming one is disposed at once.
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onError(Throwable t) {
                SwitchMapCompletableObserver<?> p = parent;
                AtomicReference<SwitchMapInnerObserver> inners = p.inners;

                for (;;) {
                    // Only the current inner may clear inners. A stale inner, whose slot was taken
                    // by a newer one or by INNER_DISPOSED, leaves the loop, and its error goes to
                    // RxJavaPlugins.
                    if (inners.compareAndSet(this, null)) {
                        if (p.errors.addThrowable(t)) {
                            if (p.delayErrors) {
                                // In delay mode the error is emitted only if the upstream has
                                // already completed; otherwise the outer onComplete emits it
                                // later.
                                if (p.done) {
                                    Throwable ex = p.errors.terminate();
                                    p.downstream.onError(ex);
                                }
                            } else {
                                p.dispose();
                                Throwable ex = p.errors.terminate();
                                if (ex != ExceptionHelper.TERMINATED) {
                                    p.downstream.onError(ex);
                                }
                            }
                            return;
                        }
                        break;
                    }
                    if (inners.get() != this) {
                        break;
                    }
                }
                RxJavaPlugins.onError(t);
            }

            @Override
            public void onComplete() {
                SwitchMapCompletableObserver<?> p = parent;
                AtomicReference<SwitchMapInnerObserver> inners = p.inners;

                for (;;) {
                    // Clearing inners to null marks that no inner is active, which lets the outer
                    // onComplete finish later. If the upstream is already done, this inner ends
                    // the chain with success or the gathered error.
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
