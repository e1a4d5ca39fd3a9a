package app.core;

/** Works out a strategy number from a supplier; CalculationStrategy asks the supplier only when told to and answers -1 otherwise. */
public interface StrategyCalculator {
    int calculateStrategy(CheckedIntSupplier supplier, boolean z) throws Exception;
}
