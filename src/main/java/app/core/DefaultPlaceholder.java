/*
 * Subclass of AtomicCounterBase that adds no fields or methods.
 */
package app.core;

public class DefaultPlaceholder extends AtomicCounterBase {
}
