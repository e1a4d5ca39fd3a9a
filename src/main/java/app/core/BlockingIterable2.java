/*
 * Turns an ObservableSource into a blocking Iterable. Each iterator() call subscribes a new
 * BlockingSubscriber, which is both the upstream Observer and the Iterator that is returned.
 * onNext, onError and onComplete store an item or set the done and error fields, then call
 * signalAll on a condition of a shared lock. The iterating thread checks the queue and flags in
 * hasNext and waits on that condition when nothing is ready. Disposal, whether through dispose()
 * or an interrupt during the wait, cancels upstream and wakes the waiter so iteration stops.
 */
package app.core;

import io.reactivex.internal.queue.SpscLinkedArrayQueue;

import io.reactivex.internal.util.BlockingHelper;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.ObservableSource;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingIterable2<T> implements Iterable<T> {
    public final ObservableSource<? extends T> source;
    /**
     * Capacity hint for each subscriber's queue. The queue is linked and grows, so this does not
     * cap how many items can be buffered.
     */
    public final int bufferSize;

    public BlockingIterable2(ObservableSource<? extends T> source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }

    @Override
    public Iterator<T> iterator() {
        // Every call subscribes again, so two iterators from one instance get separate upstream
        // subscriptions and separate queues.
        BlockingSubscriber<T> subscriber = new BlockingSubscriber<>(bufferSize);
        source.subscribe(subscriber);
        return subscriber;
    }

    /**
     * The inherited reference holds the upstream Disposable, and disposing it both cancels
     * upstream and ends iteration.
     */
    public static final class BlockingSubscriber<T> extends AtomicReference<Disposable>
            implements io.reactivex.Observer<T>, Iterator<T>, Disposable {

        /**
         * Single producer, single consumer: only the upstream thread offers and only the iterating
         * thread polls.
         */
        public final SpscLinkedArrayQueue<T> queue;
        public final ReentrantLock lock;
        public final Condition condition;

        /**
         * onError writes error before it sets this volatile flag, so a reader that sees done as
         * true also sees the error.
         */
        public volatile boolean done;
        public volatile Throwable error;

        public BlockingSubscriber(int bufferSize) {
            queue = new SpscLinkedArrayQueue<>(bufferSize);
            lock = new ReentrantLock();
            condition = lock.newCondition();
        }

        public final void signalConsumer() {
            lock.lock();
            try {
                condition.signalAll();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            signalConsumer();
        }

        @Override
        public boolean hasNext() {
            while (!isDisposed()) {
                // done is read before the queue is checked. If done is seen true, every item
                // offered before completion is already queued, so an empty queue here really means
                // the end.
                boolean isDone = done;
                boolean isEmpty = queue.isEmpty();
                if (isDone) {
                    Throwable e = error;
                    if (e != null) {
                        // A recorded error is thrown at once, even if items are still queued, so
                        // those items are never returned.
                        throw ExceptionHelper.wrapOrThrow(e);
                    }
                    if (isEmpty) {
                        return false;
                    }
                }
                if (isEmpty) {
                    try {
                        // May throw instead of blocking if waiting is disallowed on the current
                        // thread.
                        BlockingHelper.verifyNonBlocking();
                        lock.lock();
                        try {
                            // The check is repeated under the lock. Signals are sent while holding
                            // the same lock, so a wakeup cannot slip in between this test and
                            // await.
                            while (!done && queue.isEmpty() && !isDisposed()) {
                                condition.await();
                            }
                        } finally {
                            lock.unlock();
                        }
                    } catch (InterruptedException ex) {
                        // On interrupt, upstream is cancelled and other waiters are woken before
                        // the interruption is rethrown wrapped.
                        DisposableHelper.dispose(this);
                        signalConsumer();
                        throw ExceptionHelper.wrapOrThrow(ex);
                    }
                } else {
                    return true;
                }
            }
            // Reached only after disposal. An error recorded before disposal is still reported.
            Throwable e = error;
            if (e != null) {
                throw ExceptionHelper.wrapOrThrow(e);
            }
            return false;
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public T next() {
            if (hasNext()) {
                // Only this consumer polls, so after hasNext returns true the poll finds an item.
                return queue.poll();
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        // Observer methods

        @Override
        public void onSubscribe(Disposable d) {
            // If the reference is already set or disposed, the incoming Disposable is disposed
            // instead, so an early dispose() still cancels a late subscription.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(T item) {
            // The item is offered before the signal, so a woken consumer finds it in the queue.
            queue.offer(item);
            signalConsumer();
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done = true;
            signalConsumer();
        }

        @Override
        public void onComplete() {
            done = true;
            signalConsumer();
        }
    }
}
