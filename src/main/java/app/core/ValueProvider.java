/*
 * A single-method contract that returns a value typed only as Object, which callers must cast.
 */
package app.core;

public interface ValueProvider {
    Object getValue();
}
