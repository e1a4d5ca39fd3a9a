/*
 * Splits a source stream into a stream of windows: each boundary item opens a new window, and a
 * closing stream made from that item ends it. Open-window, close-window and source-item signals
 * all pass through one queue, which drainLoop empties under the enter/leave work counter, so the
 * window list is handled by one thread at a time. windowCount starts at one for the main stream
 * and rises by one for each live closing stream. Whichever path drops windowCount to zero releases
 * the remaining subscriptions. An error from the source, the boundary or any closing stream ends
 * everything.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableWindowBoundary<T, B, V> extends Observable6<T, Observable<T>> {
    /**
     * Each value this emits opens a new window.
     */
    public final ObservableSource2<B> boundary;
    public final int bufferSize;
    /**
     * Maps a boundary value to the stream whose first item or completion closes the window that
     * value opened.
     */
    public final ThrowingMapper<? super B, ? extends ObservableSource2<V>> windowCloseSelector;

    public ObservableWindowBoundary(ObservableSource2<T> source, ObservableSource2<B> boundary, ThrowingMapper<? super B, ? extends ObservableSource2<V>> windowCloseSelector, int bufferSize) {
        super(source);
        this.boundary = boundary;
        this.windowCloseSelector = windowCloseSelector;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer2<? super Observable<T>> observer) {
        // Wraps the downstream in a serialized observer because the source, the boundary and the
        // closing streams may signal on different threads.
        this.source.subscribe(new WindowBoundaryMainObserver(new SerializedObserver(observer), this.boundary, this.windowCloseSelector, this.bufferSize));
    }

    public static final class BoundarySubscriber<T, B> extends ReactiveDisposableObserver<B> {
        public final WindowBoundaryMainObserver<T, B, ?> parent;

        public BoundarySubscriber(WindowBoundaryMainObserver<T, B, ?> windowBoundaryMainObserver) {
            this.parent = windowBoundaryMainObserver;
        }

        @Override
        public void onNext(B value) {
            WindowBoundaryMainObserver<T, B, ?> windowBoundaryMainObserver = this.parent;
            // A null window marks this signal as an open request, and the boundary value is kept
            // for the closing selector.
            windowBoundaryMainObserver.queue.offer(new WindowSignal(null, value));
            if (windowBoundaryMainObserver.enter()) {
                windowBoundaryMainObserver.drainLoop();
            }
        }

        @Override
        public void onError(Throwable th) {
            WindowBoundaryMainObserver<T, B, ?> windowBoundaryMainObserver = this.parent;
            // A boundary failure cancels the source and every closing stream before the error is
            // delivered.
            windowBoundaryMainObserver.upstream.dispose();
            windowBoundaryMainObserver.windowCloseDisposables.dispose();
            windowBoundaryMainObserver.onError(th);
        }

        @Override
        public void onComplete() {
            // Completion of the boundary completes the whole operator, and drainLoop then closes
            // every open window.
            this.parent.onComplete();
        }
    }

    /**
     * done makes sure only the first terminal signal from a closing stream is acted on.
     */
    public static final class WindowEndSubscriber<T, V> extends ReactiveDisposableObserver<V> {
        public boolean done;
        public final WindowBoundaryMainObserver<T, ?, V> parent;
        public final UnicastSubject2<T> window;

        public WindowEndSubscriber(WindowBoundaryMainObserver<T, ?, V> windowBoundaryMainObserver, UnicastSubject2<T> window) {
            this.parent = windowBoundaryMainObserver;
            this.window = window;
        }

        @Override
        public void onNext(V v) {
            // One item is enough to close the window, so the closing stream is cancelled before
            // the close is queued.
            dispose();
            onComplete();
        }

        @Override
        public void onError(Throwable th) {
            if (!this.done) {
                this.done = true;
                WindowBoundaryMainObserver<T, ?, V> windowBoundaryMainObserver = this.parent;
                windowBoundaryMainObserver.upstream.dispose();
                windowBoundaryMainObserver.windowCloseDisposables.dispose();
                windowBoundaryMainObserver.onError(th);
            } else {
                // An error that arrives after the window is closed goes to the global handler
                // instead of being lost.
                RxJavaPlugins2.onError(th);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                WindowBoundaryMainObserver<T, ?, V> windowBoundaryMainObserver = this.parent;
                // Taken out of the composite so that disposing the composite later does not touch
                // this finished subscriber.
                windowBoundaryMainObserver.windowCloseDisposables.delete(this);
                windowBoundaryMainObserver.queue.offer(new WindowSignal(this.window, null));
                if (windowBoundaryMainObserver.enter()) {
                    windowBoundaryMainObserver.drainLoop();
                }
            }
        }
    }

    public static final class WindowBoundaryMainObserver<T, B, V> extends QueueDrainObserver<T, Object, Observable<T>> implements Disposable2 {
        /**
         * Holds the boundary subscription; it is set only once, and only while it is still null.
         */
        public final AtomicReference<Disposable2> boundarySubscription = new AtomicReference();
        public final ObservableSource2<B> boundary;
        /**
         * Set by dispose or by a failing closing selector; once it is true, no new windows open.
         */
        public final AtomicBoolean cancelled = new AtomicBoolean();
        public final int bufferSize;
        public final CompositeDisposable2 windowCloseDisposables;
        public final AtomicLong windowCount = new AtomicLong();
        /**
         * Holds the open windows in opening order. It is changed only while holding the drain,
         * either in drainLoop or in the fastEnter path.
         */
        public final ArrayList windows;
        public final ThrowingMapper<? super B, ? extends ObservableSource2<V>> windowCloseSelector;
        public Disposable2 upstream;

        public WindowBoundaryMainObserver(SerializedObserver actual, ObservableSource2 boundary, ThrowingMapper windowCloseSelector, int bufferSize) {
            super(actual, new SpscLinkedArrayQueue());
            this.boundary = boundary;
            this.windowCloseSelector = windowCloseSelector;
            this.bufferSize = bufferSize;
            this.windowCloseDisposables = new CompositeDisposable2();
            this.windows = new ArrayList();
            // The initial 1 stands for the main stream and is released by dispose, onError or
            // onComplete, so windows can outlive a downstream cancel until they close.
            this.windowCount.lazySet(1L);
        }

        @Override
        public final void accept(Observer2<? super Observable<T>> observer, Object obj) {
        }

        @Override
        public final void onSubscribe(Disposable2 disposable2) {
            // validate rejects a second subscription.
            if (DisposableHelper.validate(this.upstream, disposable2)) {
                this.upstream = disposable2;
                this.downstream.onSubscribe(this);
                // The downstream may cancel inside onSubscribe, so the boundary is subscribed only
                // if the operator is still live. The compare-and-set loop installs the subscriber
                // once and gives up if another one is already set.
                if (!this.cancelled.get()) {
                    BoundarySubscriber boundarySubscriber = new BoundarySubscriber(this);
                    AtomicReference<Disposable2> atomicReference = this.boundarySubscription;
                    while (!atomicReference.compareAndSet(null, boundarySubscriber)) {
                        if (atomicReference.get() != null) {
                            return;
                        }
                    }
                    this.boundary.subscribe(boundarySubscriber);
                }
            }
        }

        @Override
        public final void onNext(T t) {
            // fastEnter gains exclusive access while the queue is empty, so the item goes straight
            // to every window without queuing. leave(-1) then reports whether others queued work
            // in the meantime, and drainLoop handles it.
            if (fastEnter()) {
                Iterator it = this.windows.iterator();
                while (it.hasNext()) {
                    ((UnicastSubject2) it.next()).onNext(t);
                }
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                // Otherwise the item is wrapped and queued for whichever thread holds the drain.
                this.queue.offer(NotificationLite.next(t));
                if (!enter()) {
                    return;
                }
            }
            drainLoop();
        }

        @Override
        public final void onError(Throwable th) {
            // A second terminal signal goes to the global handler.
            if (this.isDone) {
                RxJavaPlugins2.onError(th);
                return;
            }
            this.errorValue = th;
            this.isDone = true;
            // Draining first lets queued items reach the windows and fails every open window
            // before the downstream sees the error.
            if (enter()) {
                drainLoop();
            }
            // Releases the main stream's share of windowCount; reaching zero means no closing
            // stream is still open.
            if (this.windowCount.decrementAndGet() == 0) {
                this.windowCloseDisposables.dispose();
            }
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            if (!this.isDone) {
                this.isDone = true;
                if (enter()) {
                    drainLoop();
                }
                if (this.windowCount.decrementAndGet() == 0) {
                    this.windowCloseDisposables.dispose();
                }
                this.downstream.onComplete();
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.cancelled.get();
        }

        @Override
        public final void dispose() {
            // Only the first dispose has any effect. The boundary is cut at once, but the source
            // is cancelled only when no window is still open. For example, with two open windows
            // the count goes from 3 to 2, and the source keeps feeding both windows.
            if (this.cancelled.compareAndSet(false, true)) {
                DisposableHelper.dispose(this.boundarySubscription);
                if (this.windowCount.decrementAndGet() == 0) {
                    this.upstream.dispose();
                }
            }
        }

        /**
         * Processes queued entries until the queue is empty. missed counts the work signals taken
         * so far, and the loop repeats if more arrived in the meantime.
         */
        public final void drainLoop() {
            SpscLinkedArrayQueue spscLinkedArrayQueue = (SpscLinkedArrayQueue) this.queue;
            Observer2<? super Observable<T>> observer = this.downstream;
            ArrayList arrayList = this.windows;
            ObservableSource2 observableSource2;
            int missed = 1;
            while (true) {
                boolean done = this.isDone;
                Object poll = spscLinkedArrayQueue.poll();
                boolean empty = poll == null;
                // The terminal state is acted on only once the queue is empty, so queued items
                // still reach the windows first.
                if (done && empty) {
                    this.windowCloseDisposables.dispose();
                    DisposableHelper.dispose(this.boundarySubscription);
                    Throwable th = this.errorValue;
                    if (th != null) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((UnicastSubject2) it.next()).onError(th);
                        }
                    } else {
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            ((UnicastSubject2) it2.next()).onComplete();
                        }
                    }
                    arrayList.clear();
                    return;
                } else if (empty) {
                    // Gives back the handled work; a nonzero result means more signals arrived, so
                    // the loop runs again.
                    missed = leave(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    if (poll instanceof WindowSignal) {
                        WindowSignal windowSignal = (WindowSignal) poll;
                        UnicastSubject2 window = windowSignal.window;
                        // a signal with a window closes it; one without opens a new window
                        if (window != null) {
                            // Only a window that is still in the list gets completed, so each
                            // window completes at most once here.
                            if (arrayList.remove(window)) {
                                windowSignal.window.onComplete();
                                // Zero means the main stream has already released its share and
                                // this was the last closing stream, so the boundary and closers
                                // are released and draining stops.
                                if (this.windowCount.decrementAndGet() == 0) {
                                    this.windowCloseDisposables.dispose();
                                    DisposableHelper.dispose(this.boundarySubscription);
                                    return;
                                }
                            }
                        } else if (!this.cancelled.get()) {
                            // The window is listed and handed downstream before its closing stream
                            // exists, so the downstream can subscribe to it before any items
                            // arrive.
                            window = UnicastSubject2.create(this.bufferSize);
                            arrayList.add(window);
                            ((Observer2) observer).onNext(window);
                            try {
                                observableSource2 = ObjectHelper.requireNonNull(this.windowCloseSelector.apply((B) windowSignal.boundaryValue), "The ObservableSource supplied is null");
                            } catch (Throwable ex) {
                                Exceptions2.throwIfFatal(ex);
                                // A failing selector stops new windows from opening and errors the
                                // downstream; the loop continues so the queue still drains.
                                this.cancelled.set(true);
                                observer.onError(ex);
                                continue;
                            }
                            WindowEndSubscriber windowEndSubscriber = new WindowEndSubscriber(this, window);
                            // add fails when the composite is already disposed; in that case the
                            // count is not raised and the closing stream is never subscribed.
                            if (this.windowCloseDisposables.add(windowEndSubscriber)) {
                                this.windowCount.getAndIncrement();
                                observableSource2.subscribe(windowEndSubscriber);
                            }
                        }
                    } else {
                        // Any other entry is a wrapped source item, which is unwrapped and sent to
                        // every open window.
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            ((UnicastSubject2) it3.next()).onNext(NotificationLite.getValue(poll));
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets drainLoop tell window open and close events apart from source items, which are queued
     * as plain wrapped values.
     */
    public static final class WindowSignal<T, B> {
        public final B boundaryValue;
        public final UnicastSubject2<T> window;

        public WindowSignal(UnicastSubject2<T> window, B boundaryValue) {
            this.window = window;
            this.boundaryValue = boundaryValue;
        }
    }
}
