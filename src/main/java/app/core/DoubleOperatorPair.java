/*
 * Joins two DoubleOperators into one operator whose order field decides which runs first. andThen
 * and compose build further chains through DoubleOperatorCombinators.
 */
package app.core;

    public final class DoubleOperatorPair implements DoubleOperator {
        public final int order;
        public final DoubleOperator first;
        public final DoubleOperator second;

        public DoubleOperatorPair(DoubleOperator first, DoubleOperator second, int order) {
            super();
            this.order = order;
            this.first = first;
            this.second = second;
        }

        @Override
        public final DoubleOperator andThen(DoubleOperator after) {
            return DoubleOperatorCombinators.andThen(this, after);
        }

        // Order 0 applies first, then second; any other order applies second, then first.
        @Override
        public final double applyAsDouble(double original) {
            // Example: with first = x + 1, second = x * 2 and input 3, order 0 gives (3 + 1) * 2 =
            // 8, while order 1 gives 3 * 2 + 1 = 7.
            switch (order) {
                case 0: {
                    double res = first.applyAsDouble(original);
                    return second.applyAsDouble(res);
                }
                default: {
                    double res = second.applyAsDouble(original);
                    return first.applyAsDouble(res);
                }
            }
        }

        @Override
        public final DoubleOperator compose(DoubleOperator before) {
            return DoubleOperatorCombinators.compose(this, before);
        }
    }
