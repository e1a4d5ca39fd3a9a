/*
 * Wraps another ValueSupplier so each value() call casts the delegate's result to the Play update
 * type, runs AppUpdateUtils.verify on it and returns it unchanged.
 */
package app.core;

public final class AppUpdateResultAdapter implements ValueSupplier {
	public final ValueSupplier delegate;

	public AppUpdateResultAdapter(ValueSupplier delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object value() {
		// A result of any other type fails here with ClassCastException.
		com.google.android.play.core.appupdate.a result = (com.google.android.play.core.appupdate.a) delegate.value();
		AppUpdateUtils.verify(result);
		return result;
	}
}
