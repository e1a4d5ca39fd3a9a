/*
 * Caches a supplier's first non-null result and returns it on every later call.
 */
package app.core;

public final class Suppliers {
	static class MemorizingSupplier<T> implements Supplier2<T> {
		final Supplier2<T> delegate;

		public volatile T value;

		MemorizingSupplier(Supplier2<T> delegate) {
			this.delegate = delegate;
		}

		@Override
		public T get() {
			// The volatile field lets this unlocked read see a fully published value, and the lock
			// keeps concurrent first calls from each running the delegate.
			if (value == null) {
				synchronized (this) {
					if (value == null) {
						value = delegate.get();
						// A null result throws NullPointerException and leaves the field null, so
						// the next call asks the delegate again.
						value = java.util.Objects.requireNonNull(value);
					}
				}
			}
			return value;
		}
	}

	private Suppliers() {
	}

	public static <T extends Object> Supplier2<T> memorize(Supplier2<T> delegate) {
		return new MemorizingSupplier<T>(delegate);
	}

	public interface Supplier2<T> {
		T get();
	}
}
