package app.core;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches every value and the terminal event of the upstream source, which is
 * subscribed to only once, on the first subscription, and replays them to
 * each subscriber.
 * 
 * <p>Supports multiple subscribers with independent replay positions.</p>
 * 
 * @param <T> the value type
 */
public final class ReplaySubject<T> extends AbstractObservableWithUpstream<T, T> implements Observer<T> {
    /**
     * Number of slots in every Node; must be at least 1, because with 0 the first onNext writes
     * into an empty array.
     */
    public final int bufferSize;

    /**
     * Set once by the first subscriber, which is the only one that subscribes to the source.
     */
    public final AtomicBoolean connected;

    /**
     * Each new ReplaySubscriber starts here, so every subscriber replays from the first value.
     */
    public final Node<T> head;

    public final AtomicReference<ReplaySubscriber<T>[]> subscribers;

    /**
     * tail and tailSize are written only in onNext, so onNext calls must never overlap.
     */
    public Node<T> tail;

    public int tailSize;

    public Throwable error;

    public volatile boolean done;

    /**
     * Total values stored so far. The increment is not atomic, which also relies on serialized
     * onNext. Each value is stored before this increment, so a drain that sees the new count can
     * read that value.
     */
    public volatile long emitted;

    /**
     * EMPTY_SUBSCRIBERS and TERMINATED are both empty but separate instances. They are told apart
     * by reference only.
     */
    @SuppressWarnings("unchecked")
    public static final ReplaySubscriber[] EMPTY_SUBSCRIBERS = new ReplaySubscriber[0];

    @SuppressWarnings("unchecked")
    public static final ReplaySubscriber[] TERMINATED = new ReplaySubscriber[0];

    /**
     * Internal node in the replay chain
     * 
     * @param <T> the value type
     */
    public static final class Node<T> {
        public final T[] values;

        /**
         * Volatile so that draining threads see a node's link once onNext has published it.
         */
        public volatile Node<T> next;

        @SuppressWarnings("unchecked")
        public Node(int capacity) {
            this.values = (T[])new Object[capacity];
        }
    }

    /**
     * Creates a new ReplaySubject whose buffer nodes hold the given number of items
     * 
     * @param source the upstream source Observable
     * @param bufferSize the number of items each buffer node holds
     */
    public ReplaySubject(io.reactivex.rxjava3.core.Observable<T> source, int bufferSize) {
        super(source);
        this.bufferSize = bufferSize;
        this.connected = new AtomicBoolean();
        head = new Node<>(bufferSize);
        tail = head;
        subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
    }

    /**
     * Drains the buffered values for a specific subscriber
     * 
     * @param rs the ReplaySubscriber to drain
     */
    public final void drain(ReplaySubscriber<T> rs) {
        // Only the caller that moves the counter from 0 drains. Other callers just raise the
        // count, and the running loop picks up their work.
        if (rs.getAndIncrement() != 0) {
            return;
        }

        long e = rs.emitted;
        int offset = rs.index;
        Node<T> node = rs.node;
        Observer<? super T> a = rs.downstream;
        int s = this.bufferSize;

        int missed = 1;
        for (;;) {
            if (rs.cancelled) {
                rs.node = null;
                return;
            }

            // done is read before emitted. Once done is set, no further values come, so "done and
            // caught up" means every value has been delivered.
            boolean d = done;
            boolean empty = emitted == e;

            if (d && empty) {
                rs.node = null;
                Throwable ex = error;
                if (ex != null) {
                    a.onError(ex);
                } else {
                    a.onComplete();
                }
                return;
            }

            if (!empty) {
                // The current node is full, so move to its successor. With bufferSize 4, the fifth
                // value is read at node.next, offset 0.
                if (offset == s) {
                    node = node.next;
                    offset = 0;
                }
                
                T v = node.values[offset];

                a.onNext(v);
                offset++;
                e++;
            } else {
                // Save the position before releasing the counter, so that the next drain resumes
                // exactly here.
                rs.emitted = e;
                rs.index = offset;
                rs.node = node;
                missed = rs.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Not used for subject
    }

    @Override
    public void onNext(T t) {
        // Add value to buffer
        int s = tailSize;
        // When the tail is full, a fresh node of the same capacity is linked in.
        if (s == bufferSize) {
            Node<T> n = new Node<>(s);
            n.values[0] = t;
            tailSize = 1;
            tail.next = n;
            tail = n;
        } else {
            tail.values[s] = t;
            tailSize = s + 1;
        }
        
        emitted++;
        
        // Drain to all subscribers
        for (ReplaySubscriber<T> rs : subscribers.get()) {
            drain(rs);
        }
    }

    @Override
    public void onError(Throwable t) {
        // error is written before the volatile done, so a drain that sees done also sees the
        // error.
        error = t;
        done = true;
        
        // After the swap, new subscribers skip registration and drain the full cache themselves.
        for (ReplaySubscriber<T> rs : subscribers.getAndSet(TERMINATED)) {
            drain(rs);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        
        for (ReplaySubscriber<T> rs : subscribers.getAndSet(TERMINATED)) {
            drain(rs);
        }
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ReplaySubscriber<T> rs = new ReplaySubscriber<>(observer, this);
        // onSubscribe runs before registration, so the observer can dispose before any value
        // arrives.
        observer.onSubscribe(rs);
        
        for (;;) {
            ReplaySubscriber<T>[] current = subscribers.get();
            if (current == TERMINATED) {
                break;
            }
            
            int n = current.length;
            @SuppressWarnings("unchecked")
            ReplaySubscriber<T>[] next = new ReplaySubscriber[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = rs;
            
            if (subscribers.compareAndSet(current, next)) {
                break;
            }
        }
        
        // Only the CAS winner subscribes upstream. It is already registered, so onNext drains to
        // it, even if the source emits synchronously.
        if (connected.get() || !connected.compareAndSet(false, true)) {
            // Already connected or someone else connected, drain
            drain(rs);
        } else {
            // Subscribe to upstream
            source.subscribe(this);
        }
    }

    /**
     * Internal subscriber wrapper that tracks replay position
     * 
     * @param <T> the value type
     */
    public static final class ReplaySubscriber<T> extends AtomicInteger implements Disposable {
        public final Observer<? super T> downstream;

        public final ReplaySubject<T> parent;

        public volatile boolean cancelled;

        public Node<T> node;

        public int index;

        public long emitted;

        public ReplaySubscriber(Observer<? super T> downstream, ReplaySubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
            this.node = parent.head;
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }

    /**
     * Removes a subscriber from the subscriber array using CAS
     * 
     * @param rs the subscriber to remove
     */
    @SuppressWarnings("unchecked")
    void remove(ReplaySubscriber<T> rs) {
        for (;;) {
            ReplaySubscriber<T>[] current = subscribers.get();
            int n = current.length;
            // Also covers TERMINATED, so disposing after termination changes nothing.
            if (n == 0) {
                return;
            }
            
            int index = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == rs) {
                    index = i;
                    break;
                }
            }
            
            if (index < 0) {
                return;
            }
            
            ReplaySubscriber<T>[] next;
            if (n == 1) {
                next = EMPTY_SUBSCRIBERS;
            } else {
                next = new ReplaySubscriber[n - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, n - index - 1);
            }
            
            if (subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }
}
