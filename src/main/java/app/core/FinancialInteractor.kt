/*
 * Groups small callable helpers built around FinancialInteractor. Each coroutine class holds the
 * interactor and, when invoked, suspends on one of its methods: bank-account interactions,
 * debit-card status or changes, or the instant cash-out eligibility check. The deep-link body is
 * the one helper that uses the interactor's interaction stream, router and state together. The two
 * reference classes wrap calls as Function objects: one forwards an Int to the data provider's
 * transaction fetch, and the other obtains the transaction pager.
 */
package app.core

import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

class FinancialInteractor {

    /**
     * Two-argument function reference whose receiver must be a FinancialDataProvider; the second
     * argument is the continuation, so calling it runs the suspending transaction fetch.
     */
    internal class TransactionsFetchRef(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
        operator fun invoke(p1: Int, p2: Continuation<in List<Transaction>>): Any? = (receiver as FinancialDataProvider).getTransactions(p1, p2)

        /**
         * The untyped entry point accepts any Number and truncates it with toInt, so 2.7 becomes
         * 2; an argument of the wrong type throws ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(o1: Any?, o2: Any?): Any? = invoke((o1 as Number).toInt(), o2 as Continuation<in List<Transaction>>)
    }

    internal class AttachBankAccountsCoroutine(private val interactor: FinancialInteractor) {
        suspend fun invoke() {
            interactor.handleBankAccountsInteractions()
        }
    }

    internal class AttachDebitCardStatusCoroutine(private val interactor: FinancialInteractor) {
        suspend fun invoke() {
            interactor.fetchDebitCardStatus()
        }
    }

    internal class AttachDebitCardChangesCoroutine(private val interactor: FinancialInteractor) {
        suspend fun invoke() {
            interactor.handleDebitCardDataChanges()
        }
    }

    // Opens the section named by the deep link's second path segment.
    internal class DeepLinkCoroutine(private val interactor: FinancialInteractor, private val deepLink: DeepLink) {
        suspend fun invoke() {
            // The three checks on path2 are independent; a null path2 or an unmatched value does
            // nothing.
            if (deepLink.path2?.value == "bankinfo") {
                // The bankinfo and debitcard branches differ only in the interaction they emit;
                // both attach bank accounts with false and mark the bank deep link consumed.
                interactor.bankAccountsInteractions.emit(BankAccountInteractions.INTERACTION_DEEPLINK_IBAN)
                interactor.router.attachBankAccounts(false)
                interactor.state.update { copy(bankDeepLinkConsumed = true) }
            }
            if (deepLink.path2?.value == "debitcard") {
                interactor.bankAccountsInteractions.emit(BankAccountInteractions.INTERACTION_DEEPLINK_DEBIT)
                interactor.router.attachBankAccounts(false)
                interactor.state.update { copy(bankDeepLinkConsumed = true) }
            }
            if (deepLink.path2?.value == "topup") {
                interactor.router.attachTopUp()
                interactor.state.update { copy(topUpDeepLinkConsumed = true) }
                // Only the topup branch calls consumeDeepLink; the other branches only set their
                // state flag.
                interactor.consumeDeepLink()
            }
        }
    }

    internal class AttachSyncCoroutine(private val interactor: FinancialInteractor) {
        suspend fun invoke() {
            interactor.checkInstantCashOutEligibility()
        }
    }

    internal class ComposePagerRef(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<ComposePager<Transaction>> {
        /**
         * Each call delegates to initComposePager on the receiver, which must be a
         * FinancialInteractor.
         */
        override fun invoke(): ComposePager<Transaction> = (receiver as FinancialInteractor).initComposePager()
    }
}
