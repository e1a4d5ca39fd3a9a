/*
 * Hands the cutoff fixed at construction to the database's deleteOldTransactions on start.
 */
package app.core

class DeleteOldTransactionsContinuation(time: Long) {

    private val cutoffTime: Long = time

    suspend fun start() {
        ChuckerDatabase.transaction().deleteOldTransactions(cutoffTime)
    }
}
