package app.core;

/** Supplies an int and may throw (used by StrategyCalculator). */
public interface CheckedIntSupplier {
    int get() throws Exception;
}
