/*
 * Renders the financial screen in Compose: FinancialScreen reads its state from the uiState flow
 * of presenterHandler and turns each user callback into a FinancialContractEvent sent to
 * handleEvent. The three paging flows are plain vars that View reads while composing, so they
 * should be assigned before the screen is shown. The date bottom sheet is the one piece of state
 * kept locally, in the composition, and it is opened and closed without any event. While composed,
 * the presenter tints the status bar; onDetach resets it.
 */
package app.core

import core.WindowPreferencesApplier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import cab.snapp.driver.financial.units.financial.contract.FinancialContractEvent
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * The window applier comes through a Provider, so it is looked up again on each use rather than
 * held. The null-safe calls below skip styling when get() returns null.
 */
class FinancialPresenter(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<FinancialUiState, FinancialContractEvent>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>,
) : FinancialInteractor.FinancialView, ComposeViewConstructor {

    /**
     * These flows start empty, so the lists render with no items until a real flow is assigned.
     * Assigning one does not itself trigger recomposition, because these are not Compose state.
     */
    override var transactionFlow: Flow<PagingData<Transaction>> = emptyFlow()
    override var salaryTransactionFlow: Flow<PagingData<FinancialUiState.FinancialTransactionInfo>> = emptyFlow()
    override var cashTransactionFlow: Flow<PagingData<FinancialUiState.FinancialTransactionInfo>> = emptyFlow()

    @Composable
    override fun View() {

        setStatusBarColor(AppTheme.extraColors.blueDeepDark)
        // Collection is tied to the lifecycle. Reading state.value inside FinancialScreen's
        // arguments makes View recompose whenever a new FinancialUiState is emitted.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        val scope = rememberCoroutineScope()
        // The sheet starts hidden, and with skipHalfExpanded set, show() moves it straight to
        // fully expanded.
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )

        Box(
            modifier = Modifier
        ) {
            // Each callback is wrapped in remember keyed on presenterHandler, so the same lambda
            // instances survive recompositions and FinancialScreen sees stable parameters. Because
            // presenterHandler is a constructor val, these lambdas are created once per
            // composition. The sheet lambdas can capture scope and sheetState safely because both
            // are remembered too. onSelectDate converts the sheet's FilterType with
            // toFilterTransaction before sending it.
            FinancialScreen(
                uiState = state.value,
                onAddCreditClick = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.OpenEvent) } },
                onCloseButtonClick = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.CloseEvent) } },
                onAddBankAccountButtonClick = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.MenuEvent) } },
                onSecondaryAddCardClick = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.NextEvent) } },
                onCashOutSettingClicked = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.FetchEvent) } },
                onInstantCashOutActionButtonClicked = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.WithdrawEvent) } },
                onInstantCashOutPositiveButtonClicked = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.ConfirmEvent) } },
                onSetInstantCashOutSettingDialogButtonEnabling = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.OnSetInstantCashOutSettingDialogButtonEnabling(it)) } },
                onChangeCashOutMethod = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.RefreshEvent) } },
                onDismissCashOutSettingDialog = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.QuitEvent) } },
                onDismissCashOutDialog = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.DismissEvent) } },
                onShowConfirmTransactionDialog = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.LoadEvent) } },
                onClickPositiveButtonConfirmTransactionDialog = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.OnClickPositiveButtonTransactionDialog(it)) } },
                onDismissConfirmTransactionDialog = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.BackEvent) } },
                successToastShown = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.UpEvent) } },
                errorToastShown = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.ErrorEvent) } },
                infoToastShown = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.PrevEvent) } },
                onItemTransactionClick = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.OnTransactionItemClick(it)) } },
                transactionFlow = transactionFlow,
                salaryTransactionFlow = salaryTransactionFlow,
                cashTransactionFlow = cashTransactionFlow,
                onPageChanged = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.OnClickBikerTab(it)) } },
                onSelectDate = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.OnSelectDate(it.toFilterTransaction())) } },
                onClickFromSelectDate = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.OnClickFromSelectDate(it)) } },
                onClickToSelectDate = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.OnClickToSelectDate(it)) } },
                // Hides or shows the biker date selection bottom sheet
                onCloseBikerSelectDateBottomSheet = remember(presenterHandler) { { scope.launch { sheetState.hide() } } },
                bottomSheetState = sheetState,
                onOpenBikerSelectDateBottomSheet = remember(presenterHandler) { { scope.launch { sheetState.show() } } },
                onClickApplyBikerBottomSheet = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.ResetEvent) } },
                updateFromDatePickerVisibility = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.UpdateFromDatePickerVisibility(it)) } },
                updateToDatePickerVisibility = remember(presenterHandler) { { presenterHandler.handleEvent(FinancialContractEvent.UpdateToDatePickerVisibility(it)) } },
            )
            // Container is declared after FinancialScreen inside the Box, so it is drawn on top,
            // filling the Box and aligned to the top center, where navigatorContainer can place
            // content over the screen.
            Container(
                navigatorContainer = navigatorContainer,
                containerTag = FINANCIAL_CONTAINER,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.TopCenter,
            )
        }
    }

    @Composable
    private fun setStatusBarColor(color: Color) {
        // Keyed on color, this effect runs on first composition and again only when the color
        // changes, not on every recomposition.
        LaunchedEffect(key1 = color) {
            windowPreferencesApplier.get()?.applyWindowPreferences(StatusBarStyle.StatusBarColor(color.toArgb()))
        }
    }

    /**
     * This undoes the color applied from View, because nothing in the composition resets it when
     * the screen leaves.
     */
    override fun onDetach() {
        windowPreferencesApplier.get()?.applyWindowPreferences(StatusBarStyle.ResetStatusBarColor())
    }

    /**
     * Nothing needs preparing on attach: the state and flows are read when View composes.
     */
    override fun onAttach() {
    }

    /**
     * The presenter serves as its own ComposeViewConstructor, so View above is the one that gets
     * composed.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    companion object {
        /**
         * This tag is passed as containerTag to Container in View.
         */
        const val FINANCIAL_CONTAINER = "financial_container"
    }
}

/** The sheet reports a FilterType; the interactor keeps the chosen one as a selected FilterTransaction. */
private fun FinancialUiState.FilterType.toFilterTransaction(): FinancialUiState.FilterTransaction = when (this) {
    // Each filter type maps to the matching FilterTransaction, marked as selected. For example,
    // WEEK becomes Week(isSelected = true), and CUSTOM becomes Custom(isSelected = true).
    FinancialUiState.FilterType.DAY -> FinancialUiState.FilterTransaction.Today(isSelected = true)
    FinancialUiState.FilterType.WEEK -> FinancialUiState.FilterTransaction.Week(isSelected = true)
    FinancialUiState.FilterType.MONTH -> FinancialUiState.FilterTransaction.Month(isSelected = true)
    FinancialUiState.FilterType.CUSTOM -> FinancialUiState.FilterTransaction.Custom(isSelected = true)
}
