/*
 * Turns a Flowable into an Iterable that yields the latest value seen. Each iterator subscribes a
 * fresh BlockingObserver, which overwrites one volatile slot with every next, error or completion
 * notification. The iterator reads that slot without waiting, so values can repeat or be skipped.
 */
package app.core;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.Flowable;

import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockingIterable<T> implements Iterable<T> {
    public final T initialValue;
    public final Flowable<T> source;

    public BlockingIterable(Flowable<T> flowable2, T t) {
        this.source = flowable2;
        this.initialValue = t;
    }

    @Override // java.lang.Iterable
    public Iterator<T> iterator() {
        T t = this.initialValue;
        BlockingObserver blockingObserver = new BlockingObserver();
        // The slot is seeded with the initial value before subscribing, so the iterator has
        // something to return before the source emits.
        blockingObserver.value = NotificationLite.next(t);
        this.source.subscribe(blockingObserver);
        return blockingObserver.getIterable();
    }

    public static final class BlockingObserver<T> extends AbstractSubscriber<T> {
        public volatile Object value;

        @Override
        public void onComplete() {
            this.value = NotificationLite.complete();
        }

        @Override
        public void onError(Throwable th) {
            this.value = NotificationLite.error(th);
        }

        @Override
        public void onNext(T t) {
            this.value = NotificationLite.next(t);
        }

        public ObserverIterator getIterable() {
            return new ObserverIterator();
        }

        public final class ObserverIterator implements Iterator<T> {
            public Object current;

            @Override // java.util.Iterator
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                Object obj = BlockingObserver.this.value;
                this.current = obj;
                return !NotificationLite.isComplete(obj);
            }

            @Override // java.util.Iterator
            public T next() {
                try {
                    // When hasNext was not called first, the slot is read directly.
                    if (this.current == null) {
                        this.current = BlockingObserver.this.value;
                    }
                    if (!NotificationLite.isComplete(this.current)) {
                        if (!NotificationLite.isError(this.current)) {
                            return NotificationLite.getValue(this.current);
                        }
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(this.current));
                    }
                    throw new NoSuchElementException();
                } finally {
                    // Clearing current in finally means each snapshot is used once, so a later
                    // call reads the slot afresh, whether this call returned or threw.
                    this.current = null;
                }
            }
        }
    }
}
