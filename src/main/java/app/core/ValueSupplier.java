/*
 * Single-method supplier that returns one untyped value on each call.
 */
package app.core;

public interface ValueSupplier {
    Object value();
}
