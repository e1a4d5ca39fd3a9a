/*
 * Abstract BaseBuffer subtype that requires every subclass to implement capacity().
 */
package app.core;

public abstract class BoundedBuffer<E> extends BaseBuffer<E> {
	
	@Override
	public abstract int capacity();
}
