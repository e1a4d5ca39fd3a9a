/*
 * Static helpers that build DoubleOperator combinations: concatWith and mergeWith wrap two
 * operators in a DoubleOperatorPair told apart by mode 0 or 1, and never builds a
 * FunctionDispatcher with mode 3.
 */
package app.core;

public final class MqttOperators {
    public static DoubleOperator concatWith(final DoubleOperator currentn, final DoubleOperator currenti) {
        Objects2.requireNonNull(currenti);
        return new DoubleOperatorPair(currentn, currenti, 0);
    }

    public static DoubleOperator mergeWith(final DoubleOperator currentn, final DoubleOperator currenti) {
        Objects2.requireNonNull(currenti);
        return new DoubleOperatorPair(currentn, currenti, 1);
    }

    public static DoubleOperator never() {
        return new FunctionDispatcher(3);
    }
}
