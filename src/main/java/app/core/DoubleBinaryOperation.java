package app.core;

/**
 * Represents an operation on two {@code double}-valued operands and producing a
 * {@code double}-valued result.
 */
public interface DoubleBinaryOperation {

    /**
     * Operand order matters, because implementations need not be commutative, as subtraction
     * shows.
     */
    double applyAsDouble(double left, double right);
}
