/*
 * A boolean supplier whose getAsBoolean may throw a checked exception.
 */
package app.core;

public interface ThrowingBooleanSupplier {
    boolean getAsBoolean() throws Exception;
}
