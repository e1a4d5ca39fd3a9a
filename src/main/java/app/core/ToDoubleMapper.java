/*
 * Maps a value to a primitive double without boxing a Double.
 */
package app.core;

public interface ToDoubleMapper<T> {
   double applyAsDouble(T value);
}
