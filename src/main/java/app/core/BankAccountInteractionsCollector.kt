package app.core

/**
 * Bank accounts view interactions collector.
 *
 * @param interactor The interactor whose interactions are collected.
 */
class BankAccountInteractionsCollector(private val interactor: BankAccountsInteractor) {

    /**
     * Collects the bank accounts view's interactions.
     */
    suspend fun handleBankAccountInteractions() {
        // Suspends until the flow completes; each value goes to an emitter sharing this
        // interactor.
        interactor.bankAccountInteractions.collect(BankAccountInteractionsEmitter(interactor))
    }
}
