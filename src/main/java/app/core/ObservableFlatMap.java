/*
 * Maps each upstream item to an inner ObservableSource, subscribes to the inners and merges their
 * items into one downstream, optionally capping how many run at once. FlatMapMainObserver uses its
 * own AtomicInteger value as a work counter: the thread that raises it from zero emits, directly
 * or through drainLoop, while other threads only queue items and increment it. Inners sit in a
 * copy-on-write array swapped by compare-and-set. Sources beyond maxConcurrency wait in pending,
 * and each finished inner frees a slot through replenish. Errors gather in an AtomicThrowable and
 * end the stream at once or, with delayErrors, after every source finishes.
 */
package app.core;

import io.reactivex.rxjava3.operators.SimpleQueue;

import io.reactivex.rxjava3.operators.SimplePlainQueue;

import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.util.AtomicThrowable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableFlatMap<T, U>
extends AbstractObservableWithUpstream<T, U> {
    public final int bufferSize;
    public final boolean delayErrors;
    public final Function<? super T, ? extends ObservableSource<? extends U>> mapper;
    public final int maxConcurrency;

    public ObservableFlatMap(ObservableSource<T> observableSource, Function<? super T, ? extends ObservableSource<? extends U>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        super(observableSource);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        Function<? super T, ? extends ObservableSource<? extends U>> function = this.mapper;
        ObservableSource<T> observableSource = this.source;
        // If the source is a scalar or empty supplier, the helper maps it and subscribes the
        // result directly, and no main observer is created.
        if (io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap.tryScalarXMapSubscribe(observableSource, observer, function)) {
            return;
        }
        observableSource.subscribe(new FlatMapMainObserver<>(this.maxConcurrency, this.bufferSize, this.mapper, observer, this.delayErrors));
    }

    public static final class FlatMapInnerObserver<T, U>
    extends AtomicReference<Disposable>
    implements Observer<U> {
        /**
         * Set on completion, on error, or at once for synchronous fusion; drainLoop removes the
         * inner only when done is true and its queue is empty.
         */
        public volatile boolean done;
        public final FlatMapMainObserver<T, U> parent;
        /**
         * Created lazily by the non-fused path in onNext, or set to the fused source itself when
         * fusion succeeds.
         */
        public volatile SimpleQueue<U> queue;
        /**
         * 0 means no fusion, 1 synchronous fusion and 2 asynchronous fusion, as returned by
         * requestFusion.
         */
        public int sourceMode;

        public FlatMapInnerObserver(FlatMapMainObserver<T, U> flatMapMainObserver) {
            this.parent = flatMapMainObserver;
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.parent.drain();
        }

        @Override
        public void onError(Throwable throwable) {
            // tryAddThrowableOrReport returns false once the error container is already
            // terminated; the error then goes to the global handler and this inner is left as it
            // is.
            if (this.parent.errors.tryAddThrowableOrReport(throwable)) {
                FlatMapMainObserver<T, U> flatMapMainObserver = this.parent;
                // Without delayErrors, the first inner error cancels the upstream and every inner
                // right away, and the drain then delivers the error.
                if (!flatMapMainObserver.delayErrors) {
                    flatMapMainObserver.disposeAll();
                }
                this.done = true;
                this.parent.drain();
            }
        }

        @Override
        public void onNext(U value) {
            if (this.sourceMode == 0) {
                FlatMapMainObserver<T, U> flatMapMainObserver = this.parent;
                // Fast path: when no thread is draining, winning the change from 0 to 1 lets this
                // thread emit straight to downstream without queueing.
                if (flatMapMainObserver.get() == 0 && flatMapMainObserver.compareAndSet(0, 1)) {
                    flatMapMainObserver.downstream.onNext(value);
                    // A non-zero result means other signals arrived during onNext, so this thread
                    // falls through to drainLoop while it still owns the counter.
                    if (flatMapMainObserver.decrementAndGet() == 0) {
                        return;
                    }
                } else {
                    SimpleQueue<U> innerQueue = this.queue;
                    if (innerQueue == null) {
                        innerQueue = new SpscLinkedArrayQueue<>(flatMapMainObserver.bufferSize);
                        this.queue = innerQueue;
                    }
                    innerQueue.offer(value);
                    // If another thread holds the counter, that thread picks up the queued item
                    // through its missed count; otherwise this thread drains.
                    if (flatMapMainObserver.getAndIncrement() != 0) {
                        return;
                    }
                }
                flatMapMainObserver.drainLoop();
            } else {
                // In fused mode the value argument serves only as a wake-up; the drain polls the
                // items from the fused queue.
                this.parent.drain();
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.setOnce(this, disposable) && disposable instanceof io.reactivex.rxjava3.operators.QueueDisposable) {
                io.reactivex.rxjava3.operators.QueueDisposable fusionDisposable = (io.reactivex.rxjava3.operators.QueueDisposable) disposable;
                // 7 requests any fusion mode, including boundary
                int mode = fusionDisposable.requestFusion(7);
                // With synchronous fusion every item is already available through poll, so the
                // inner is marked done and drained right away.
                if (mode == 1) {
                    this.sourceMode = mode;
                    this.queue = fusionDisposable;
                    this.done = true;
                    this.parent.drain();
                    return;
                }
                if (mode == 2) {
                    this.sourceMode = mode;
                    this.queue = fusionDisposable;
                }
            }
        }
    }

    public static final class FlatMapMainObserver<T, U>
    extends AtomicInteger
    implements Disposable,
    Observer<T> {
        /**
         * Two distinct empty arrays compared by identity: EMPTY_INNERS means there are no active
         * inners, and TERMINATED_INNERS means the operator is torn down and accepts no new inners.
         */
        public static final FlatMapInnerObserver<?, ?>[] EMPTY_INNERS = new FlatMapInnerObserver[0];
        public static final FlatMapInnerObserver<?, ?>[] TERMINATED_INNERS = new FlatMapInnerObserver[0];
        /**
         * Number of sources holding a concurrency slot; it is read and written only inside
         * synchronized(this), together with pending.
         */
        public int activeCount;
        public final int bufferSize;
        public volatile boolean cancelled;
        public final boolean delayErrors;
        public volatile boolean done;
        public final Observer<? super U> downstream;
        public final AtomicThrowable errors = new AtomicThrowable();
        public final Function<? super T, ? extends ObservableSource<? extends U>> mapper;
        public final int maxConcurrency;
        /**
         * Round-robin start position, so each drain pass begins where the previous one stopped and
         * the first inner is not always served first.
         */
        public int lastIndex;
        /**
         * Allocated only under a concurrency cap; every access is guarded by the same
         * maxConcurrency check and by synchronized(this).
         */
        public ArrayDeque pending;
        /**
         * Holds scalar values that could not be emitted directly because another thread owned the
         * counter.
         */
        public volatile SimplePlainQueue<U> queue;
        public final AtomicReference<FlatMapInnerObserver<?, ?>[]> observers;
        public long sourceCount;
        public Disposable upstream;

        public FlatMapMainObserver(int maxConcurrency, int bufferSize, Function<? super T, ? extends ObservableSource<? extends U>> mapper, Observer<? super U> observer, boolean delayErrors) {
            this.downstream = observer;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.maxConcurrency = maxConcurrency;
            this.bufferSize = bufferSize;
            // Integer.MAX_VALUE stands for unbounded concurrency, and then neither the pending
            // buffer nor slot counting is used.
            if (maxConcurrency != Integer.MAX_VALUE) {
                this.pending = new ArrayDeque<>(maxConcurrency);
            }
            this.observers = new AtomicReference<>(EMPTY_INNERS);
        }

        public final boolean checkTerminated() {
            if (this.cancelled) {
                return true;
            }
            Throwable throwable = this.errors.get();
            // With delayErrors, gathered errors wait until every source ends and are delivered by
            // the completion check in drainLoop.
            if (!this.delayErrors && throwable != null) {
                this.disposeAll();
                // tryTerminateConsumer emits the error only the first time, so later calls from
                // the loop emit nothing more.
                this.errors.tryTerminateConsumer(this.downstream);
                return true;
            }
            return false;
        }

        public final boolean disposeAll() {
            this.upstream.dispose();
            FlatMapInnerObserver<?, ?>[] terminated = TERMINATED_INNERS;
            FlatMapInnerObserver<?, ?>[] previous = this.observers.getAndSet(terminated);
            // Only the first call finds a live array; its inners are disposed and true is
            // returned. Later calls return false and do nothing further to the inners.
            if (previous != terminated) {
                int length = previous.length;
                for (int i = 0; i < length; i++) {
                    previous[i].dispose();
                }
                return true;
            }
            return false;
        }

        public final void drain() {
            // Only the caller that lifts the counter from zero runs the loop; the others just
            // increment it, and their work is picked up as missed.
            if (this.getAndIncrement() == 0) {
                this.drainLoop();
            }
        }

        public final void drainLoop() {
            Observer<? super U> observer = this.downstream;
            int missed = 1;
            // Returning on termination leaves the counter non-zero, so later drain calls never
            // re-enter the loop.
            while (!this.checkTerminated()) {
                SimplePlainQueue<U> mainQueue = this.queue;
                int completed = 0;
                if (mainQueue != null) {
                    while (true) {
                        if (this.checkTerminated()) {
                            return;
                        }
                        U value = mainQueue.poll();
                        if (value == null) {
                            break;
                        }
                        observer.onNext(value);
                        completed++;
                    }
                }
                // Each scalar taken from the main queue counts as a finished source, so under a
                // cap it frees one slot for a pending source before the loop restarts.
                if (completed != 0) {
                    if (this.maxConcurrency != Integer.MAX_VALUE) {
                        this.replenish(completed);
                    }
                    continue;
                }
                boolean isDone = this.done;
                SimplePlainQueue<U> currentQueue = this.queue;
                FlatMapInnerObserver[] inners = this.observers.get();
                int length = inners.length;
                int pendingCount;
                if (this.maxConcurrency != Integer.MAX_VALUE) {
                    synchronized (this) {
                        pendingCount = this.pending.size();
                    }
                } else {
                    pendingCount = 0;
                }
                // Completion needs the upstream done, an empty main queue, no inners and nothing
                // pending; tryTerminateConsumer then sends onError if errors were gathered, and
                // otherwise onComplete.
                if (isDone && (currentQueue == null || currentQueue.isEmpty()) && length == 0 && pendingCount == 0) {
                    this.errors.tryTerminateConsumer(this.downstream);
                    return;
                }
                if (length != 0) {
                    // The inner array may have shrunk since the last pass, and clamping keeps the
                    // start index in range: lastIndex 4 with 3 inners starts at index 2.
                    int index = Math.min(length - 1, this.lastIndex);
                    innerLoop:
                    for (int i = 0; i < length; i++) {
                        if (this.checkTerminated()) {
                            return;
                        }
                        FlatMapInnerObserver innerObserver = inners[index];
                        SimpleQueue innerQueue = innerObserver.queue;
                        if (innerQueue != null) {
                            while (true) {
                                Object value;
                                try {
                                    // poll can throw for fused sources; the inner is then dropped
                                    // and counted as finished so that its slot is released.
                                    value = innerQueue.poll();
                                } catch (Throwable throwable) {
                                    Exceptions.throwIfFatal(throwable);
                                    innerObserver.dispose();
                                    this.errors.tryAddThrowableOrReport(throwable);
                                    if (this.checkTerminated()) {
                                        return;
                                    }
                                    this.removeInner(innerObserver);
                                    completed++;
                                    index++;
                                    if (index == length) {
                                        index = 0;
                                    }
                                    continue innerLoop;
                                }
                                if (value == null) {
                                    break;
                                }
                                observer.onNext((U) value);
                                if (this.checkTerminated()) {
                                    return;
                                }
                            }
                        }
                        boolean innerDone = innerObserver.done;
                        SimpleQueue innerQueueAfter = innerObserver.queue;
                        // An inner is removed only when it is done and its queue is empty, so
                        // items already queued are emitted before removal.
                        if (innerDone && (innerQueueAfter == null || innerQueueAfter.isEmpty())) {
                            this.removeInner(innerObserver);
                            completed++;
                        }
                        index++;
                        if (index == length) {
                            index = 0;
                        }
                    }
                    this.lastIndex = index;
                }
                // Finished inners free slots and the loop runs again, since replenish may have
                // subscribed new sources that already have items ready.
                if (completed != 0) {
                    if (this.maxConcurrency != Integer.MAX_VALUE) {
                        this.replenish(completed);
                    }
                    continue;
                }
                // Subtracts the signals already accounted for. Entering with 1 while two drain
                // calls arrive gives 3, so this yields 2 and the loop runs again; subtracting 2
                // next time gives 0 and the loop exits.
                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            this.cancelled = true;
            // Only the first effective dispose hands gathered but undelivered errors to the global
            // handler.
            if (this.disposeAll()) {
                this.errors.tryTerminateAndReport();
            }
        }

        public final void removeInner(FlatMapInnerObserver<T, U> flatMapInnerObserver) {
            while (true) {
                FlatMapInnerObserver<?, ?>[] current = this.observers.get();
                int length = current.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    }
                    if (current[index] == flatMapInnerObserver) {
                        break;
                    }
                    index++;
                }
                if (index < 0) {
                    return;
                }
                FlatMapInnerObserver<?, ?>[] updated;
                // Removing the last inner reuses the shared EMPTY_INNERS; otherwise the array is
                // rebuilt without that element, so [A, B, C] without B gives [A, C].
                if (length == 1) {
                    updated = EMPTY_INNERS;
                } else {
                    updated = new FlatMapInnerObserver[length - 1];
                    System.arraycopy(current, 0, updated, 0, index);
                    System.arraycopy(current, index + 1, updated, index, length - index - 1);
                }
                // Retries the swap while the array is unchanged; if another thread replaced it,
                // the outer loop searches the new array again.
                do {
                    if (this.observers.compareAndSet(current, updated)) {
                        return;
                    }
                } while (this.observers.get() == current);
            }
        }

        public final void subscribeInner(ObservableSource<? extends U> observableSource) {
            boolean noMorePending;
            do {
                noMorePending = false;
                // Sources that are not a ThrowingSupplier are subscribed as regular inners and
                // keep their slot until drainLoop sees them finish.
                if (!(observableSource instanceof ThrowingSupplier)) {
                    this.sourceCount += 1L;
                    FlatMapInnerObserver<T, U> innerObserver = new FlatMapInnerObserver<>(this);
                    while (true) {
                        FlatMapInnerObserver<?, ?>[] current = this.observers.get();
                        if (current == TERMINATED_INNERS) {
                            innerObserver.dispose();
                            return;
                        }
                        int length = current.length;
                        FlatMapInnerObserver<?, ?>[] updated = new FlatMapInnerObserver[length + 1];
                        System.arraycopy(current, 0, updated, 0, length);
                        updated[length] = innerObserver;
                        do {
                            if (this.observers.compareAndSet(current, updated)) {
                                // Subscribing only after the inner is in the array lets the drain
                                // loop find it once items arrive.
                                observableSource.subscribe(innerObserver);
                                return;
                            }
                        } while (this.observers.get() == current);
                    }
                }
                // Otherwise the value is read synchronously through get and emitted like an item,
                // without creating an inner.
                ThrowingSupplier supplier = (ThrowingSupplier) observableSource;
                emitScalar: {
                    Object value;
                    try {
                        value = supplier.get();
                        // A null value means an empty source: nothing is emitted, and the slot is
                        // released below.
                        if (value == null) {
                            break emitScalar;
                        }
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        this.errors.tryAddThrowableOrReport(throwable);
                        this.drain();
                        break emitScalar;
                    }
                    if (this.get() == 0 && this.compareAndSet(0, 1)) {
                        this.downstream.onNext((U) value);
                        if (this.decrementAndGet() != 0) {
                            this.drainLoop();
                        }
                    } else {
                        SimplePlainQueue<U> mainQueue = this.queue;
                        if (mainQueue == null) {
                            // Without a cap the main queue is unbounded; with a cap it is a fixed
                            // array of maxConcurrency entries.
                            if (this.maxConcurrency == Integer.MAX_VALUE) {
                                mainQueue = new SpscLinkedArrayQueue<>(this.bufferSize);
                            } else {
                                mainQueue = new io.reactivex.rxjava3.operators.SpscArrayQueue<>(this.maxConcurrency);
                            }
                            this.queue = mainQueue;
                        }
                        mainQueue.offer((U) value);
                        // If another thread is draining, this returns without releasing the slot;
                        // drainLoop releases it when it takes the value from the main queue.
                        if (this.getAndIncrement() != 0) {
                            return;
                        }
                        this.drainLoop();
                    }
                }
                // Under a cap, the slot this source used passes to the next pending source,
                // looping here instead of recursing. If nothing is pending, the slot is freed and
                // drain checks for completion.
                if (this.maxConcurrency == Integer.MAX_VALUE) {
                    return;
                }
                synchronized (this) {
                    observableSource = (ObservableSource) this.pending.poll();
                    if (observableSource == null) {
                        this.activeCount--;
                        noMorePending = true;
                    }
                }
            } while (!noMorePending);
            this.drain();
        }

        public final void replenish(int count) {
            while (true) {
                // Each unit of count is one finished source: count 2 with one pending source
                // subscribes that source and lowers activeCount once.
                int remaining = count - 1;
                if (count == 0) {
                    return;
                }
                ObservableSource observableSource;
                synchronized (this) {
                    observableSource = (ObservableSource) this.pending.poll();
                    if (observableSource == null) {
                        this.activeCount--;
                    }
                }
                if (observableSource != null) {
                    // Subscribing happens outside the lock, since subscribeInner may emit and
                    // drain.
                    this.subscribeInner(observableSource);
                }
                count = remaining;
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.drain();
        }

        @Override
        public void onError(Throwable throwable) {
            if (this.done) {
                RxJavaPlugins.onError(throwable);
                return;
            }
            if (this.errors.tryAddThrowableOrReport(throwable)) {
                this.done = true;
                this.drain();
            }
        }

        @Override
        public void onNext(T value) {
            if (this.done) {
                return;
            }
            ObservableSource observableSource;
            try {
                Object mapped = this.mapper.apply(value);
                Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                observableSource = (ObservableSource) mapped;
            }
            catch (Throwable throwable) {
                // A mapper that throws or returns null cancels the upstream and is handled as an
                // upstream error.
                Exceptions.throwIfFatal(throwable);
                this.upstream.dispose();
                this.onError(throwable);
                return;
            }
            if (this.maxConcurrency != Integer.MAX_VALUE) {
                synchronized (this) {
                    int active = this.activeCount;
                    // With maxConcurrency 2 and two active sources, a third mapped source waits in
                    // pending until replenish or subscribeInner takes it once a slot frees.
                    if (active == this.maxConcurrency) {
                        this.pending.offer(observableSource);
                        return;
                    }
                    active++;
                    this.activeCount = active;
                }
            }
            this.subscribeInner(observableSource);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate accepts only the first upstream; a second one is disposed and reported.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

}
