package app.core;

/** Base of BoundedBuffer2: a buffer that reports its fixed capacity. */
public abstract class Buffer2<E> {
    public abstract int capacity();
}
