/*
 * Keeps up to capacity idle objects for reuse behind one lock. alloc takes the oldest pooled item
 * or builds a new one with allocate, and dealloc resets an item and returns it to the pool.
 */
package app.core;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;

public abstract class ObjectPool<T> implements ObjectPool2<T> {
    public final int capacity;
    public final ArrayDeque<T> queue;
    public final ReentrantLock lock = new ReentrantLock();

    public abstract T allocate();

    public abstract void reset(T t);

    public ObjectPool(int n) {
        this.capacity = n;
        this.queue = new ArrayDeque<>(n);
    }

    @Override
    public final T alloc() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            T item = this.queue.removeFirstOrNull();
            // An empty pool is not an error; a fresh object is allocated instead, still under the
            // lock.
            return item == null ? allocate() : item;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void dealloc(T t) {
        ArrayDeque<T> arrayQueue = this.queue;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            reset(t);
            // When the pool is full, the item is still reset but then dropped, so the queue never
            // grows past capacity.
            if (arrayQueue.size() < this.capacity) {
                arrayQueue.add(t);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }
}
