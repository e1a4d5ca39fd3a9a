/*
 * Queue view that runs every queue operation, hashCode, equals and both toArray forms on the
 * delegate while holding the inherited mutex. Callers sharing that mutex therefore see each call
 * as one step. The delegate is cast to Queue on each use, so building one from a collection that
 * is not a Queue fails with ClassCastException at the first such call.
 */
package app.core;

import java.util.Collection;
import java.util.Queue;

public final class SynchronizedQueue<E> extends SynchronizedCollection<E> implements Queue<E> {
    @Override
    public final Collection getDelegate() {
        return (Queue) this.delegate;
    }

    @Override // java.util.Queue
    public E element() {
        E e;
        synchronized (this.mutex) {
            e = (E) ((Queue) this.delegate).element();
        }
        return e;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals;
        // A self-comparison returns without taking the lock.
        if (obj == this) {
            return true;
        }
        synchronized (this.mutex) {
            equals = ((Queue) this.delegate).equals(obj);
        }
        return equals;
    }

    @Override
    public int hashCode() {
        int hashCode;
        synchronized (this.mutex) {
            hashCode = ((Queue) this.delegate).hashCode();
        }
        return hashCode;
    }

    @Override // java.util.Queue
    public boolean offer(E e) {
        boolean offer;
        synchronized (this.mutex) {
            offer = ((Queue) this.delegate).offer(e);
        }
        return offer;
    }

    @Override // java.util.Queue
    public E peek() {
        E e;
        synchronized (this.mutex) {
            e = (E) ((Queue) this.delegate).peek();
        }
        return e;
    }

    @Override // java.util.Queue
    public E poll() {
        E e;
        synchronized (this.mutex) {
            e = (E) ((Queue) this.delegate).poll();
        }
        return e;
    }

    @Override // java.util.Queue
    public E remove() {
        E e;
        synchronized (this.mutex) {
            e = (E) ((Queue) this.delegate).remove();
        }
        return e;
    }

    @Override
    public Object[] toArray() {
        Object[] array;
        // Copying under the lock gives an array that reflects a single state of the queue.
        synchronized (this.mutex) {
            array = ((Queue) this.delegate).toArray();
        }
        return array;
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        T[] array;
        synchronized (this.mutex) {
            array = (T[]) ((Queue) this.delegate).toArray(tArr);
        }
        return array;
    }

    public SynchronizedQueue(Collection collection) {
        super(collection);
    }
}
