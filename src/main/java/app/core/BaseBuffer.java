package app.core;

/** Base of BoundedBuffer: a buffer that reports its fixed capacity. */
public abstract class BaseBuffer<E> {
    public abstract int capacity();
}
