/*
 * Wraps a Reactive Streams Subscriber so that onNext, onError and onComplete, possibly called from
 * several threads, reach it one at a time and in order. The first caller to find emitting false
 * becomes the emitter and calls the downstream directly; callers that arrive while it is emitting
 * append their signal to queue instead, and the emitter drains that queue after its own onNext.
 * The volatile terminated flag can be checked before taking the lock and stops further signals
 * once a terminal event has been accepted. Requests and cancellation pass straight to the upstream
 * Subscription.
 */
package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;

public final class SerializedSubscriber<T> implements TypedObserver<T>, Subscription {
    public final boolean delayError;
    public boolean emitting;
    public final Subscriber<? super T> downstream;
    public AppendOnlyLinkedArrayList<Object> queue;
    public Subscription s;
    public volatile boolean terminated;

    public SerializedSubscriber(Subscriber<? super T> observer) {
        this(observer, false);
    }

    /**
     * Swaps the queue out under the lock and replays it outside the lock, so other threads can
     * queue new signals meanwhile. emitting is cleared only under the lock once the queue is found
     * null, so nothing queued is left behind; the loop also ends when accept reports that a
     * terminal signal was delivered.
     */
    public final void drainQueue() {
        AppendOnlyLinkedArrayList<Object> pending;
        do {
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
        } while (!pending.accept(this.downstream));
    }

    @Override
    public void onComplete() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            // Another thread is emitting, so the completion is queued for that thread to deliver
            // after the signals already waiting.
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> pending = this.queue;
                if (pending == null) {
                    pending = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = pending;
                }
                pending.add(NotificationLite.complete());
                return;
            }
            this.terminated = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        int i;
        // Errors after termination go to RxJavaPlugins instead of being lost.
        if (this.terminated) {
            RxJavaPlugins.onError(error);
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                i = 1;
            } else {
                i = 0;
                if (this.emitting) {
                    this.terminated = true;
                    AppendOnlyLinkedArrayList<Object> pending = this.queue;
                    if (pending == null) {
                        pending = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = pending;
                    }
                    Object err = NotificationLite.error(error);
                    // With delayError the error waits behind the queued items; otherwise setFirst
                    // makes it the first signal the emitter replays, so items still waiting in the
                    // queue are not delivered.
                    if (this.delayError) {
                        pending.add(err);
                    } else {
                        pending.setFirst(err);
                    }
                    return;
                }
                this.terminated = true;
                this.emitting = true;
            }
        }
        if (i != 0) {
            RxJavaPlugins.onError(error);
        } else {
            this.downstream.onError(error);
        }
    }

    @Override
    public void onNext(T t) {
        if (this.terminated) {
            return;
        }
        // A null item is treated as a protocol violation: the upstream is cancelled and the
        // failure goes through onError, so it is serialized like any other error.
        if (t == null) {
            this.s.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> pending = this.queue;
                if (pending == null) {
                    pending = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = pending;
                }
                pending.add(NotificationLite.next(t));
                return;
            }
            this.emitting = true;
        }
        this.downstream.onNext(t);
        drainQueue();
    }

    @Override
    public void request(long n) {
        this.s.request(n);
    }

    public SerializedSubscriber(Subscriber<? super T> observer, boolean delayError) {
        this.downstream = observer;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.s, s)) {
            this.s = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void cancel() {
        this.s.cancel();
    }
}
