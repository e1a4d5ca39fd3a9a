/*
 * Stateless singleton strategy that calls the supplied integer supplier only when the flag is
 * true; otherwise it returns -1 without calling it.
 */
package app.core;

public final class CalculationStrategy implements StrategyCalculator {
    static final StrategyCalculator INSTANCE = new CalculationStrategy();

    private CalculationStrategy() {
    }

    @Override
    public final int calculateStrategy(CheckedIntSupplier supplier, boolean z) throws Exception {
        return z ? supplier.get() : -1;
    }
}
