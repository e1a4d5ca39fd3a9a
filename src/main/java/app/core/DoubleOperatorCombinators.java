/*
 * Both andThen and compose build the same Composed pair and differ only in which operator runs
 * first. Composed's own andThen and compose route back here, so chains nest. Example: andThen(x ->
 * x + 1, x -> x * 2) on 3 gives 8, while compose with the same arguments gives 7.
 */
package app.core;

/**
 * The default andThen/compose of DoubleOperator (java9 DoubleUnaryOperator's, moved out of the
 * interface).
 */
public final class DoubleOperatorCombinators {
    private DoubleOperatorCombinators() {
    }

    /** Applies first, then second to its result. */
    public static DoubleOperator andThen(final DoubleOperator first, final DoubleOperator second) {
        // A null second operator fails here, when the chain is built, rather than when it is
        // applied.
        java9.util.Objects.requireNonNull(second);
        return new Composed(first, second);
    }

    /** Applies before, then operator to its result. */
    public static DoubleOperator compose(final DoubleOperator operator, final DoubleOperator before) {
        java9.util.Objects.requireNonNull(before);
        return new Composed(before, operator);
    }

    private static final class Composed implements DoubleOperator {
        private final DoubleOperator first;
        private final DoubleOperator second;

        Composed(DoubleOperator first, DoubleOperator second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public double applyAsDouble(double d) {
            return second.applyAsDouble(first.applyAsDouble(d));
        }

        @Override
        public DoubleOperator andThen(DoubleOperator after) {
            return DoubleOperatorCombinators.andThen(this, after);
        }

        @Override
        public DoubleOperator compose(DoubleOperator before) {
            return DoubleOperatorCombinators.compose(this, before);
        }
    }
}
