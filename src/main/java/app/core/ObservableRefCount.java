/*
 * subscribeActual raises the count on the current RefConnection and calls connect once, when the
 * count first reaches the threshold. Each RefCountSubscriber leaves at most once, guarded by its
 * AtomicBoolean. A terminal signal calls disconnect. A cancel either calls expire at once or
 * schedules RefConnection.run to call it later. RefConnection also receives the connection's
 * Disposable from connect, and its disposed flag covers an expiry that lands before that
 * Disposable arrives.
 */
package app.core;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.flowables.ConnectableFlowable;

import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shares one connection to a ConnectableObservable among subscribers. It connects when the count
 * reaches subscriberThreshold and tears down after the last subscriber leaves, either at once when
 * timeout is 0 or after timeout on the scheduler. All connection and count state is guarded by
 * this object's lock.
 */
public final class ObservableRefCount<T> extends Flowable<T> {
    /**
     * Null or the live RefConnection. Other code compares it by identity, so subscribers and
     * timers left from an earlier connection do nothing.
     */
    public RefConnection connection;
    public final ConnectableFlowable<T> source;
    public final int subscriberThreshold;
    public final long timeout;
    public final TimeUnit timeUnit;
    public final Scheduler scheduler;

    public ObservableRefCount(ConnectableFlowable<T> source) {
        // Defaults are threshold 1, timeout 0 and no scheduler. The scheduler is read only when
        // timeout is non-zero, so this null is never used.
        this(source, 1, 0L, TimeUnit.NANOSECONDS, null);
    }

    /**
     * Called on a terminal signal. It cancels any pending expiry timer and lowers the count. At
     * zero it clears the connection and resets the source, so the next subscriber starts a new
     * connection.
     */
    public final void disconnect(RefConnection rc) {
        synchronized (this) {
            if (this.connection != rc) {
                return;
            }
            SequentialDisposable t = rc.timer;
            if (t != null) {
                t.dispose();
                rc.timer = null;
            }
            long c = rc.subscriberCount - 1;
            rc.subscriberCount = c;
            if (c == 0) {
                this.connection = null;
                this.source.reset();
            }
        }
    }

    /**
     * Runs when the timer fires, or directly from cancel when timeout is 0. It acts only if no
     * subscriber has come back and rc is still current.
     */
    public final void expire(RefConnection rc) {
        synchronized (this) {
            if (rc.subscriberCount != 0 || rc != this.connection) {
                return;
            }
            this.connection = null;
            Disposable d = rc.get();
            DisposableHelper.dispose(rc);
            // A null Disposable means connect has not yet handed one to accept; disposed makes
            // accept reset the source once it does.
            if (d == null) {
                rc.disposed = true;
            } else {
                this.source.reset();
            }
        }
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super T> observer) {
        boolean connect;
        RefConnection conn;
        synchronized (this) {
            conn = this.connection;
            if (conn == null) {
                conn = new RefConnection(this);
                this.connection = conn;
            }
            // A subscriber that arrives during the grace period stops the pending expiry, so the
            // existing connection is reused.
            if (conn.subscriberCount == 0 && conn.timer != null) {
                conn.timer.dispose();
            }
            long c = 1 + conn.subscriberCount;
            conn.subscriberCount = c;
            // With threshold 2, the first subscriber makes the count 1 and waits, the second makes
            // it 2 and connects, and a third sees connected and simply joins.
            connect = (conn.connected || c != ((long) this.subscriberThreshold)) ? false : true;
            if (connect) {
                conn.connected = true;
            }
        }
        // Subscribing before connect, and outside the lock, lets this subscriber receive items
        // emitted as soon as the connection starts.
        this.source.subscribe(new RefCountSubscriber(observer, this, conn));
        if (connect) {
            this.source.connect(conn);
        }
    }

    public ObservableRefCount(ConnectableFlowable<T> source, int subscriberThreshold, long timeout, TimeUnit timeUnit, Scheduler scheduler) {
        this.source = source;
        this.subscriberThreshold = subscriberThreshold;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    public static final class RefConnection extends AtomicReference<Disposable> implements Runnable, Consumer<Disposable> {
        public final ObservableRefCount<?> parent;
        public long subscriberCount;
        public boolean connected;
        public boolean disposed;
        public SequentialDisposable timer;

        public RefConnection(ObservableRefCount<?> parent) {
            this.parent = parent;
        }

        @Override // java.lang.Runnable
        public void run() {
            this.parent.expire(this);
        }

        /**
         * Receives the connection's Disposable from connect. If expire already disposed this
         * reference, replace disposes the incoming one, and disposed being set makes this reset
         * the source.
         */
        @Override
        public void accept(Disposable t) {
            DisposableHelper.replace(this, t);
            synchronized (this.parent) {
                if (this.disposed) {
                    this.parent.source.reset();
                }
            }
        }
    }

    public static final class RefCountSubscriber<T> extends AtomicBoolean implements FlowableSubscriber<T>, Subscription {
        public final RefConnection connection;
        public final org.reactivestreams.Subscriber<? super T> downstream;
        public final ObservableRefCount<T> parent;
        public Subscription upstream;

        public RefCountSubscriber(org.reactivestreams.Subscriber<? super T> downstream, ObservableRefCount<T> parent, RefConnection connection) {
            this.downstream = downstream;
            this.parent = parent;
            this.connection = connection;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            // The flag lets the first of terminal signal or cancel win; a later error goes to
            // RxJavaPlugins, and a later completion is dropped.
            if (compareAndSet(false, true)) {
                this.parent.disconnect(this.connection);
                this.downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                this.parent.disconnect(this.connection);
                this.downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
            // Upstream is cancelled every time, but the count changes only if this subscriber has
            // not already left through onError or onComplete.
            if (compareAndSet(false, true)) {
                ObservableRefCount<T> parent = this.parent;
                RefConnection connection = this.connection;
                SequentialDisposable timer;
                synchronized (parent) {
                    if (parent.connection == null || parent.connection != connection) {
                        return;
                    }
                    long count = connection.subscriberCount - 1;
                    connection.subscriberCount = count;
                    if (count != 0 || !connection.connected) {
                        return;
                    }
                    if (parent.timeout == 0) {
                        parent.expire(connection);
                        return;
                    }
                    // The timer is stored before scheduling, so a returning subscriber or a
                    // disconnect can dispose it; the scheduling itself happens after the lock is
                    // released.
                    timer = new SequentialDisposable();
                    connection.timer = timer;
                }
                // The delayed expiry is scheduled outside the lock.
                timer.replace(parent.scheduler.scheduleDirect(connection, parent.timeout, parent.timeUnit));
            }
        }
    }
}
