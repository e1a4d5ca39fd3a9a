/*
 * A Buffer2 whose subclasses must report a fixed capacity.
 */
package app.core;

public abstract class BoundedBuffer2<E> extends Buffer2<E> {
    @Override
    public abstract int capacity();
}
