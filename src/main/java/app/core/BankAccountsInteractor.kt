/*
 * Drives a bank-accounts screen that switches between an IBAN unit and a debit-card unit. onAttach
 * subscribes to state events and starts four collectors in presenterScope, which call back into
 * the internal methods here. Those methods attach or detach router units and write flags such as
 * the selected tab, IBAN set, debit card set and enabled into the shared state producer. Back
 * presses are not resolved here; they are emitted to the IBAN flow or the bank-account flow,
 * depending on the waiting state.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions
import cab.snapp.driver.financial.units.bankaccounts.arc.TabTags
import cab.snapp.driver.financial.units.iban.api.IbanActions
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class BankAccountsInteractor :
    BaseInteractor2<BankAccountsInteractor, BankAccountsRouter, BankAccountsInteractor.BankAccountsView, PaymentMethodsViewModel>() {

    @Inject
    lateinit var bankAccountInteractions: MutableStateFlow<BankAccountInteractions>

    @Inject
    lateinit var ibanInteractions: SharedEventFlow<IbanActions>

    @Inject
    lateinit var state: StateProducer<BankAccountUiState, PaymentMethodState>


    @SuppressLint("CheckResult")
    override fun onAttach(urlBundle: Bundle?) {
        super.onAttach(urlBundle)
        // Events other than DebitCardSelected and NoPaymentState are ignored.
        state.collectEvents { event ->
            if (event is PaymentMethodState.DebitCardSelected) debitCardSelected(event.isDebitCardSelected)
            // The header's back button (BankAccountView) sends NoPaymentState.
            if (event is PaymentMethodState.NoPaymentState) onBackPressed()
        }
        // Each collector runs in its own launched coroutine, so a collector that suspends for a
        // long time does not hold back the ones after it.
        presenterScope.launch { BankAccountInteractionsCollector(this@BankAccountsInteractor).handleBankAccountInteractions() }
        presenterScope.launch { collectDebitCardChanges() }
        presenterScope.launch { IbanChangesCollectorJob(this@BankAccountsInteractor).collectIbanChanges() }
        presenterScope.launch { collectIbanEntity(this@BankAccountsInteractor)  }
    }

    internal fun debitCardSelected(isDebitCardSelected: Boolean) {
        // The unit being left is detached before the chosen one is attached, and the choice is
        // written to state only after routing.
        if (isDebitCardSelected) {
            router.detachIban()
            router.attachDebitCard()
        } else {
            router.detachDebitCard()
            router.attachIban()
        }
        state.update { it.copy(isDebitCardSelected = isDebitCardSelected) }
    }

    internal fun debitCardSet() {
        state.update { it.copy(isDebitCardSet = true) }
    }

    internal fun enableTab(isEnabled: Boolean) {
        state.update { it.copy(isEnable = isEnabled) }
    }

    internal fun handleTabSelection(tabTags: TabTags) {
        // These flags are only ever raised to true here and never cleared, so a true value already
        // in state is kept.
        if (dataProvider.isIbanSet) {
            state.update { it.copy(isIbanSet = true) }
        }
        if (dataProvider.isDebitCardSet) {
            state.update { it.copy(isDebitCardSet = true) }
        }
        // The selected tab is written last, after any set flags.
        state.update { it.copy(selectedTab = tabTags) }
    }

    internal fun ibanSet() {
        state.update { it.copy(isIbanSet = true) }
    }

    // attaches the unit matching the interaction and returns the tab to show
    internal fun routeAndGetDestination(interactions: BankAccountInteractions): TabTags =
        when (interactions) {
            // Default and deeplink IBAN share one branch. Interactions not listed here attach
            // nothing and fall back to the IBAN tab.
            BankAccountInteractions.INTERACTION_DEFAULT_TAB_IBAN,
            BankAccountInteractions.INTERACTION_DEEPLINK_IBAN -> {
                router.attachIban()
                TabTags.IBAN
            }
            BankAccountInteractions.INTERACTION_DEFAULT_TAB_DEBIT,
            BankAccountInteractions.INTERACTION_DEEPLINK_DEBIT -> {
                router.attachDebitCard()
                TabTags.DEBIT
            }
            else -> TabTags.IBAN
        }

    // in waiting state the back action is forwarded to iban, otherwise it is emitted as a bank account interaction
    override fun onBackPressed(): Boolean {
        // Emitting is launched because this method does not suspend. It always returns true,
        // before either emit has run.
        if (dataProvider.isInWaitingState) presenterScope.launch { ibanInteractions.emit(IbanActions.ACTION_BACK) }
        else presenterScope.launch { bankAccountInteractions.emit(BankAccountInteractions.INTERACTION_BACK) }
        return true
    }

    override fun getSavedInstanceTag(): String = "BankAccounts_TAG"

    /**
     * Returns null, so this unit saves no instance state under its tag.
     */
    override fun getSavedInstanceState(): Bundle? = null

    interface BankAccountsView : BaseView

}
