/*
 * Lists the user and screen actions the financial screen can emit, as a sealed hierarchy so a when
 * over it can be exhaustive. Parameterless actions are singleton objects, while actions carrying a
 * transaction, date, flag, tab index or filter are data classes compared by value.
 */
package cab.snapp.driver.financial.units.financial.contract

import cab.snapp.driver.models.dataAccessLayer.entities.Transaction

/**
 * Adding a subclass makes every exhaustive when expression over this type fail to compile until it
 * handles the new case.
 */
sealed class FinancialContractEvent {
    object FetchEvent : FinancialContractEvent()

    object RefreshEvent : FinancialContractEvent()

    object LoadEvent : FinancialContractEvent()

    object OpenEvent : FinancialContractEvent()

    object PrevEvent : FinancialContractEvent()

    object NextEvent : FinancialContractEvent()

    object ResetEvent : FinancialContractEvent()

    object ConfirmEvent : FinancialContractEvent()

    object WithdrawEvent : FinancialContractEvent()

    /**
     * Because this is a data class, two clicks on equal transactions produce equal events.
     */
    data class OnTransactionItemClick(
        val transaction: Transaction
    ) : FinancialContractEvent()

    data class OnClickFromSelectDate(
        val date: String
    ) : FinancialContractEvent()

    data class OnClickToSelectDate(
        val date: String
    ) : FinancialContractEvent()

    data class OnSetInstantCashOutSettingDialogButtonEnabling(
        val enable: Boolean
    ) : FinancialContractEvent()

    /**
     * Carries a filter type nested in FinancialUiState, which ties this event to that state class.
     */
    data class OnSelectDate(
        val filterTransaction: FinancialUiState.FilterTransaction
    ) : FinancialContractEvent()

    object DismissEvent : FinancialContractEvent()

    data class OnClickPositiveButtonTransactionDialog(val transaction: Transaction) : FinancialContractEvent()

    object ErrorEvent : FinancialContractEvent()

    data class UpdateFromDatePickerVisibility(
        val isVisible: Boolean
    ) : FinancialContractEvent()

    data class UpdateToDatePickerVisibility(
        val isVisible: Boolean
    ) : FinancialContractEvent()

    object CloseEvent : FinancialContractEvent()

    object MenuEvent : FinancialContractEvent()

    object QuitEvent : FinancialContractEvent()

    data class OnClickBikerTab(val index: Int) : FinancialContractEvent()

    object BackEvent : FinancialContractEvent()

    object UpEvent : FinancialContractEvent()
}
