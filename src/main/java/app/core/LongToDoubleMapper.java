/*
 * Declares a single-method function from a long to a double.
 */
package app.core;

public interface LongToDoubleMapper {
    double applyAsDouble(long operand);
}
