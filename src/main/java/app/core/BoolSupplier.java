package app.core;

/**
 * Functional interface that supplies a primitive boolean without boxing.
 */
public interface  BoolSupplier {
	/**
	 * Get the result.
	 * @return the result
	 */
	boolean getAsBoolean();
}
