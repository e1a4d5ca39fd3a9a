/*
 * Reducers for the financial screen's state, grouped as messages, loading, cash-out, bank
 * accounts, driver transactions and biker wallet. Every case returns a copy of the state it
 * receives and never changes the input. The companion's private helpers hold the shared steps:
 * turning a server message into UiText, ending cash-out progress, choosing which biker list a type
 * refers to, and setting a filter's selection. OnSelectedBtnBottomSheet is the only case with a
 * side effect, an analytics event.
 */
package app.core

import cab.snapp.driver.financial.R
import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState.FilterTransaction

/**
 * The financial screen's state changes. Each case is a reducer handed to
 * `state.update(...)` by FinancialInteractor: it returns the next FinancialUiState from the
 * current one. Cases with arguments carry what the interactor learned (a message, a page, the
 * cash-out method); the others only flip flags.
 */
sealed class FinancialStateUpdate : (FinancialUiState) -> FinancialUiState {

    // region messages
    object clearSuccessMessage : FinancialStateUpdate() {
        /**
         * Clears only successMessage; the error and info messages each have their own clearing
         * case, so they stay as they are.
         */
        override fun invoke(s: FinancialUiState) = s.copy(successMessage = null)
    }

    object clearErrorMessage : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(errorMessage = null)
    }

    object WarningMessageShown : FinancialStateUpdate() {
        /**
         * Clears the infoMessage that ShowInfoMessage sets and leaves the error and success
         * messages untouched.
         */
        override fun invoke(s: FinancialUiState) = s.copy(infoMessage = null)
    }

    data class ShowErrorMessageText(val text: UiText) : FinancialStateUpdate() {
        /**
         * The text is used as given, with no blank check. The cash-out progress reset and the
         * message end up in the same returned state.
         */
        override fun invoke(s: FinancialUiState) = s.stopCashOutProgress().copy(errorMessage = text)
    }

    /** A blank or missing server message falls back to the generic error text. */
    data class ShowErrorMessage(val message: String?) : FinancialStateUpdate() {
        /**
         * Example: null or "  " gives UiText.Id(R.string.error), while "Timeout" gives
         * UiText.Text("Timeout"). The cash-out spinners are stopped either way.
         */
        override fun invoke(s: FinancialUiState) = s.stopCashOutProgress().copy(errorMessage = message.toUiText())
    }

    data class ShowInfoMessage(val message: String) : FinancialStateUpdate() {
        /**
         * Wraps the message as it is, with no blank fallback and no change to cash-out progress.
         */
        override fun invoke(s: FinancialUiState) = s.copy(infoMessage = UiText.Text(message))
    }

    data class ShowSuccessMessage(val message: String?) : FinancialStateUpdate() {
        /**
         * Because this shares toUiText with ShowErrorMessage, a blank or null success message also
         * shows the generic error text.
         */
        override fun invoke(s: FinancialUiState) = s.copy(successMessage = message.toUiText())
    }
    // endregion

    // region credit and loading
    object ShowLoading : FinancialStateUpdate() {
        /**
         * loading is the screen-level flag. Paging uses isLoading and the biker wallet uses
         * walletLoading, so neither is touched here or in HideLoading.
         */
        override fun invoke(s: FinancialUiState) = s.copy(loading = true)
    }

    object HideLoading : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(loading = false)
    }

    /** [credit] is the formatted total credit. */
    data class ShowCreditData(val credit: String) : FinancialStateUpdate() {
        /**
         * No case in this class sets visibleTotalCreditTextView back to false, so once shown the
         * total credit stays visible.
         */
        override fun invoke(s: FinancialUiState) = s.copy(visibleTotalCreditTextView = true, textTotalCreditTextView = credit)
    }

    object AddCreditButtonClicked : FinancialStateUpdate() {
        /**
         * Only sets topUpDeepLinkConsumed to true, and no case here resets it.
         */
        override fun invoke(s: FinancialUiState) = s.copy(topUpDeepLinkConsumed = true)
    }

    /** Closes whatever dialog is open. */
    object OnBackPressed : FinancialStateUpdate() {
        /**
         * Also sets transaction to null, the same reset DismissConfirmTransactionDialog does.
         * Loading flags and messages are left unchanged.
         */
        override fun invoke(s: FinancialUiState) = s.copy(
            visibleInstantCashOutSettingDialog = false,
            visibleInstantCashOutDialogForFirstTime = false,
            showFromDateDialog = false,
            showToDateDialog = false,
            transaction = null,
        )
    }
    // endregion

    // region cash-out
    object CashOutSettingClicked : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(visibleInstantCashOutSettingDialog = true)
    }

    object DismissCashOutSettingDialog : FinancialStateUpdate() {
        /**
         * Same change as CloseCashOutSettingDialog: besides hiding the dialog, it stops the
         * positive button's spinner, so a dialog opened later does not start out loading.
         */
        override fun invoke(s: FinancialUiState) = s.copy(visibleInstantCashOutSettingDialog = false, animatingPositiveButtonLoading = false)
    }

    object CloseCashOutSettingDialog : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(visibleInstantCashOutSettingDialog = false, animatingPositiveButtonLoading = false)
    }

    object InstantCashOutFirstTime : FinancialStateUpdate() {
        /**
         * Only opens the dialog. DismissInstantCashOutDialog, InstantCashOutSuccessful and
         * OnBackPressed close it.
         */
        override fun invoke(s: FinancialUiState) = s.copy(visibleInstantCashOutDialogForFirstTime = true)
    }

    object DismissInstantCashOutDialog : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(visibleInstantCashOutDialogForFirstTime = false)
    }

    /** The request is on its way: both cash-out buttons spin and the action button is locked. */
    object InstantCashOutRequest : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(
            animatingCashOutActionButton = true,
            animatingPositiveButtonLoading = true,
            enableCashOutActionButton = false,
        )
    }

    object InstantCashOutSuccessful : FinancialStateUpdate() {
        /**
         * Ends the spinners and closes the first-time dialog but leaves
         * visibleInstantCashOutSettingDialog as it is.
         */
        override fun invoke(s: FinancialUiState) = s.stopCashOutProgress().copy(visibleInstantCashOutDialogForFirstTime = false)
    }

    /** [cashOutType] is the method the server reported (FinancialInteractor's *_CASH_OUT_TYPE). */
    data class OnSelectCashOutType(val cashOutType: Int) : FinancialStateUpdate() {
        /**
         * Unlike RefreshCashOutType, this also sets enableInstantCashOutSetting to true;
         * refreshing only replaces the stored type.
         */
        override fun invoke(s: FinancialUiState) = s.copy(cashOutType = cashOutType, enableInstantCashOutSetting = true)
    }

    data class RefreshCashOutType(val cashOutType: Int) : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(cashOutType = cashOutType)
    }

    object VisibleCashOutSettingImageButton : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(visibleCashOutSettingImageButton = true)
    }

    /** [show] is whether the driver may cash out instantly. */
    data class ShowCashOutSettingButton(val show: Boolean) : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(visibleCashOutActionButton = show)
    }
    // endregion

    // region bank accounts
    /** The server refused bank-account access (errors 1122, 1126). */
    object BankAccountNoAccess : FinancialStateUpdate() {
        /**
         * Only turns bankAccountFeatureEnabled off, and no case in this class turns it back on.
         */
        override fun invoke(s: FinancialUiState) = s.copy(bankAccountFeatureEnabled = false)
    }

    object BankAccountSelect : FinancialStateUpdate() {
        /**
         * BankAccountSelect, RefreshDebitCardAdapter and AddMissedDebitCardFromTopUpIntent make
         * the same change, and no case here shows the no-debit-card view again.
         */
        override fun invoke(s: FinancialUiState) = s.copy(visibleNoDebitCardView = false)
    }

    object RefreshDebitCardAdapter : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(visibleNoDebitCardView = false)
    }

    object AddMissedIbanFromTopUpIntent : FinancialStateUpdate() {
        /**
         * Hides only the IBAN badge and does not touch the no-debit-card view.
         */
        override fun invoke(s: FinancialUiState) = s.copy(visibleIbanBadge = false)
    }

    object AddMissedDebitCardFromTopUpIntent : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(visibleNoDebitCardView = false)
    }

    data class StateUpdate(val bankAccountsInteractions: BankAccountInteractions?) : FinancialStateUpdate() {
        /**
         * The value replaces the stored interactions outright, so passing null clears them.
         */
        override fun invoke(s: FinancialUiState) = s.copy(bankAccountsInteractions = bankAccountsInteractions)
    }
    // endregion

    // region transactions (driver)
    object DismissConfirmTransactionDialog : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(transaction = null)
    }

    data class ShowPagingLoading(val show: Boolean) : FinancialStateUpdate() {
        /**
         * LoadMoreSuccess, ShowFinancialError and AfterPaginationError also set isLoading to
         * false.
         */
        override fun invoke(s: FinancialUiState) = s.copy(isLoading = show)
    }

    /** [transactions] is the list so far; [page] the page that just arrived. */
    data class LoadMoreSuccess(val transactions: List<Any>, val page: Int) : FinancialStateUpdate() {
        /**
         * The given list replaces the stored one instead of being appended. Example: 20 items
         * after page 2 give transactionsSize 20, isTransactionsAvailable true and page 2, while an
         * empty list gives size 0 and false. Any earlier error is cleared.
         */
        override fun invoke(s: FinancialUiState) = s.copy(
            transactions = transactions,
            transactionsSize = transactions.size,
            isTransactionsAvailable = transactions.isNotEmpty(),
            page = page,
            isLoading = false,
            error = null,
        )
    }

    /** [type] 0 is the driver's transaction list. */
    data class ShowFinancialError(val throwable: Throwable, val type: Int) : FinancialStateUpdate() {
        /**
         * type is not read here. The throwable replaces error and paging stops, while page and
         * transactions keep their values.
         */
        override fun invoke(s: FinancialUiState) = s.copy(error = throwable, isLoading = false)
    }

    object AfterPaginationError : FinancialStateUpdate() {
        /**
         * Stops both the driver paging spinner and the biker wallet spinner and leaves error
         * untouched.
         */
        override fun invoke(s: FinancialUiState) = s.copy(isLoading = false, walletLoading = false)
    }
    // endregion

    // region biker
    data class ClickedBikerTab(val selectedTab: Int) : FinancialStateUpdate() {
        /**
         * selectedTab is stored as given, with no range check.
         */
        override fun invoke(s: FinancialUiState) = s.copy(currentBikerPage = selectedTab)
    }

    /** [date] is the date the drop menu shows; the picker opens on it. */
    data class ClickFromDateDropMenu(val date: String) : FinancialStateUpdate() {
        /**
         * Opens the picker and stores the date together. CloseFromDatePickerDialog changes only
         * visibility, so fromDate keeps this value.
         */
        override fun invoke(s: FinancialUiState) = s.copy(showFromDateDialog = true, fromDate = date)
    }

    data class ClickToDateDropMenu(val date: String) : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(showToDateDialog = true, toDate = date)
    }

    data class CloseFromDatePickerDialog(val show: Boolean) : FinancialStateUpdate() {
        /**
         * show is written as given, so passing true keeps the picker open.
         */
        override fun invoke(s: FinancialUiState) = s.copy(showFromDateDialog = show)
    }

    data class CloseToDatePickerDialog(val show: Boolean) : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(showToDateDialog = show)
    }

    /** Marks [filter] as the only selected filter of the bottom sheet. */
    data class FilterDateChanged(val filter: FilterTransaction) : FinancialStateUpdate() {
        /**
         * Selection is matched by subclass, not by equality. With filters [Today, Week, Month,
         * Custom] and a Week filter, only Week ends up selected, whatever its other fields hold.
         */
        override fun invoke(s: FinancialUiState) = s.copy(filterTransactions = s.filterTransactions.map { it.selected(it::class == filter::class) })
    }

    /** The bottom sheet's choice is being applied: the wallet reloads. */
    object BikerApplySelectedBtnBottomSheet : FinancialStateUpdate() {
        /**
         * BikerLoadMore, BikerFinancialError, AfterPaginationError and
         * BikerFinancialLoading(false) set walletLoading back to false.
         */
        override fun invoke(s: FinancialUiState) = s.copy(walletLoading = true)
    }

    /** Makes [filter] the current filter and reports the choice. */
    data class OnSelectedBtnBottomSheet(val analytics: Analytics2, val filter: FilterTransaction) : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState): FinancialUiState {
            // This when is used as a value and has no else, so every FilterTransaction subclass
            // must be listed, here and in selected().
            val current = when (filter) {
                is FilterTransaction.Today -> FinancialUiState.Filter.Day
                is FilterTransaction.Week -> FinancialUiState.Filter.Week
                is FilterTransaction.Month -> FinancialUiState.Filter.Month
                is FilterTransaction.Custom -> FinancialUiState.Filter.Custom
            }
            // The event is sent every time invoke runs, so applying this case twice reports twice.
            // The parameter is the simple class name, for example "Week".
            analytics.sendEvent(AnalyticsEvent2.AnalyticsEvent("BikerFinancialFilter", mapOf("filter" to filter::class.java.simpleName)))
            return s.copy(currentFilterTransaction = current)
        }
    }

    data class BikerFinancialLoading(val show: Boolean) : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState) = s.copy(walletLoading = show)
    }

    /** [type] is [BIKER_CASH_TRANSACTION] or [BIKER_SALARY_TRANSACTION]. */
    data class BikerFinancialError(val throwable: Throwable, val type: Int) : FinancialStateUpdate() {
        /**
         * The error goes on the list chosen by withBikerState, and walletLoading is cleared
         * whichever list that is.
         */
        override fun invoke(s: FinancialUiState) = s.withBikerState(type) { it.copy(loading = false, error = throwable) }.copy(walletLoading = false)
    }

    /** A page of [wallet] arrived for the [type] list; [page] is its number. */
    data class BikerLoadMore(val wallet: FinancialUiState.WalletTransactions?, val page: Int, val type: Int) : FinancialStateUpdate() {
        override fun invoke(s: FinancialUiState): FinancialUiState {
            // A null wallet keeps the list's current wallet but still clears its loading and
            // error.
            val next = s.withBikerState(type) { state ->
                state.copy(wallet = wallet?.wallet ?: state.wallet, loading = false, error = null)
            }.copy(walletLoading = false)
            // The summary follows the same split: salary pages go to summaryFinancialItems and all
            // others to financialData. A null wallet leaves the chosen field unchanged.
            return if (type == BIKER_SALARY_TRANSACTION) next.copy(summaryFinancialItems = wallet ?: s.summaryFinancialItems)
            else next.copy(financialData = wallet ?: s.financialData)
        }
    }
    // endregion

    companion object {
        /** The wallet-and-operations (cash) list of the biker screen. */
        const val BIKER_CASH_TRANSACTION = 1
        /** The salary-and-incentives list of the biker screen. */
        const val BIKER_SALARY_TRANSACTION = 2

        /**
         * After the isNullOrBlank check, this is smart-cast to non-null in the else branch.
         */
        private fun String?.toUiText(): UiText = if (isNullOrBlank()) UiText.Id(R.string.error) else UiText.Text(this)

        /**
         * Shared by ShowErrorMessageText, ShowErrorMessage and InstantCashOutSuccessful to undo
         * the three fields that InstantCashOutRequest sets.
         */
        private fun FinancialUiState.stopCashOutProgress() = copy(
            animatingCashOutActionButton = false,
            animatingPositiveButtonLoading = false,
            enableCashOutActionButton = true,
        )

        /**
         * Only type 2 selects the salary list; any other value, whether 1 or 7, changes
         * walletAndOperations.
         */
        private fun FinancialUiState.withBikerState(type: Int, change: (FinancialUiState.BikerState) -> FinancialUiState.BikerState) =
            if (type == BIKER_SALARY_TRANSACTION) copy(salaryAndIncentivesScreen = change(salaryAndIncentivesScreen))
            else copy(walletAndOperations = change(walletAndOperations))

        /**
         * Each branch calls its own subclass's copy, because the sealed parent has no copy with
         * isSelected.
         */
        private fun FilterTransaction.selected(isSelected: Boolean): FilterTransaction = when (this) {
            is FilterTransaction.Today -> copy(isSelected = isSelected)
            is FilterTransaction.Week -> copy(isSelected = isSelected)
            is FilterTransaction.Month -> copy(isSelected = isSelected)
            is FilterTransaction.Custom -> copy(isSelected = isSelected)
        }
    }
}
