/*
 * Unary operator on double values that can be chained with another.
 */
package app.core;

public interface DoubleOperator {
    double applyAsDouble(double d);

    DoubleOperator andThen(DoubleOperator doubleOperator);

    DoubleOperator compose(DoubleOperator doubleOperator);
}
