/*
 * Turns an observable source into an Iterable whose iterators report the most recent event instead
 * of queuing events. Each iterator() call subscribes a fresh BlockingSubscriber, seeds its
 * volatile latest slot with the initial value, and returns an iterator that reads that slot.
 * onNext, onError and onComplete each overwrite the slot, and hasNext and next read it without
 * waiting, so a value can be returned more than once or skipped.
 */
package app.core;



import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.ObservableSource;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockingLatestIterable<T> implements Iterable<T> {
    public final ObservableSource<T> source;
    public final T initialValue;

    public BlockingLatestIterable(ObservableSource<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingSubscriber<T> subscriber = new BlockingSubscriber<T>();

        Object next = NotificationLite.next(initialValue);

        // Seeding before subscribe lets an emission delivered synchronously during subscribe
        // replace the initial value instead of being replaced by it.
        subscriber.latest = next;

        source.subscribe(subscriber);

        return subscriber.getIterable();
    }

    public static final class BlockingSubscriber<T> extends DefaultObserver<T> {

        /**
         * Holds a NotificationLite-encoded value, error or completion marker; volatile because
         * emissions can arrive on a thread other than the one iterating.
         */
        public volatile Object latest;

        @Override
        public void onNext(T t) {
            latest = NotificationLite.next(t);
        }

        @Override
        public void onError(Throwable t) {
            latest = NotificationLite.error(t);
        }

        @Override
        public void onComplete() {
            latest = NotificationLite.complete();
        }

        public BlockingIterator getIterable() {
            return new BlockingIterator();
        }

        public final class BlockingIterator implements Iterator<T> {
            public Object buf;

            @Override
            public boolean hasNext() {
                // Snapshots the slot so the following next() returns what hasNext saw; an error
                // snapshot still answers true so that next() can rethrow it.
                buf = latest;
                return !NotificationLite.isComplete(buf);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T next() {
                try {
                    // When next() is called without a preceding hasNext(), buf is null and the
                    // current slot is read directly.
                    if (buf == null) {
                        buf = latest;
                    }
                    if (NotificationLite.isComplete(buf)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(buf)) {
                        // ExceptionHelper throws Errors directly, passes RuntimeExceptions through
                        // as they are, and wraps checked exceptions.
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(buf));
                    }
                    T o = NotificationLite.getValue(buf);

                    return o;
                } finally {
                    // Clearing buf in finally, even when an exception is thrown, makes the next
                    // hasNext or next take a fresh snapshot.
                    buf = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }

}
