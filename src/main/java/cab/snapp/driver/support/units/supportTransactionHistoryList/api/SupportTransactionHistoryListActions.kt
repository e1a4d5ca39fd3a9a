package cab.snapp.driver.support.units.supportTransactionHistoryList.api

/** Actions the supportTransactionHistoryList unit sends to its parent over a shared flow. */
enum class SupportTransactionHistoryListActions {
    NAVIGATION_BACK,
    TRANSACTION_HISTORY_BACK,
    TRANSACTION_HISTORY_CLOSE_SUPPORT,
    TRANSACTION_HISTORY_CLOSE_NEW_SUPPORT
}
