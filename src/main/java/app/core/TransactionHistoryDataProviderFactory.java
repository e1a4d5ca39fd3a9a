/*
 * Each newInstance call creates a new data provider, and the private constructor blocks
 * instantiation.
 */
package app.core;

public final class TransactionHistoryDataProviderFactory {
    private TransactionHistoryDataProviderFactory() {
    }

    public static SupportTransactionHistoryListDataProvider newInstance() {
        return new SupportTransactionHistoryListDataProvider();
    }
}
