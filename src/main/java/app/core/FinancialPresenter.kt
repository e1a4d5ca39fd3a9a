package app.core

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

class FinancialPresenter(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<FinancialUiState, FinancialContractEvent>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>,
) : FinancialView, ComposeViewConstructor {

    /**
     * The paging flows start empty, so their lists show nothing until other code assigns a flow.
     * These are plain properties rather than Compose state, so a new assignment is only read on
     * the next recomposition of View.
     */
    override var transactionFlow: Flow<PagingData<Transaction>> = emptyFlow()
    override var salaryTransactionFlow: Flow<PagingData<FinancialUiState.FinancialTransactionInfo>> = emptyFlow()
    override var cashTransactionFlow: Flow<PagingData<FinancialUiState.FinancialTransactionInfo>> = emptyFlow()

    @Composable
    override fun View() {

        // The status bar color is reapplied only when this color value changes, not on every
        // recomposition. onDetach resets it when this screen leaves.
        setStatusBarColor(AppTheme.extraColors.blueDeepDark)
        // This collects ui state only while the lifecycle is at least STARTED, so events in the
        // background do not drive recomposition.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        val scope = rememberCoroutineScope()
        // skipHalfExpanded makes show() go straight from Hidden to fully expanded, with no
        // half-open stop in between.
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )

        // In the Box, later children draw above earlier ones. The full-size Container therefore
        // overlays FinancialScreen.
        Box(
            modifier = Modifier
        ) {
            // Each handler is remembered with presenterHandler as its key, so the same lambda
            // instance survives recompositions and is rebuilt only if the handler changes. The
            // sheet lambdas also capture scope and sheetState, which are remembered in this
            // composition themselves.
            FinancialScreen(
                state = state.value,
                onBackClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.Back) } },
                onHistoryClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.OpenHistoryTransaction) } },
                onRequestSalaryClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.RequestSalary) } },
                onReportSalaryClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.ClickToReportSalaryProblem) } },
                onCashTransactionsDetailsClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.ClickOnCashTransactionDetail) } },
                onShowMoreFeePenaltyClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.ClickShowMoreFeePenalty) } },
                onCashRequestClicked = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.ClickOnCashRequest) } },
                onUnSyncedTransactionClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.OnClickedUnSyncedTransaction(it)) } },
                onRequestCashButtonClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.ClickOnRequestCashButton) } },
                onLaunchCashTransactions = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.LaunchCashTransactions()) } },
                salaryTransactionsDetailsFlow = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.LaunchSalaryTransactions()) } },
                hideSheet = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.HideSheet) } },
                onTransactionDetailClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.ShowTransactionBottomSheet(it)) } },
                onRetryTransactionsClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.RetryTransactions) } },
                onRetrySalaryTransactionsClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.RetrySalaryTransactions) } },
                onRetryCashTransactionsClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.RetryCashTransactions) } },
                onBalanceInfoClick = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.ClickOnBalanceInfo) } },
                onDetailSalaryTransaction = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.LaunchDetailSalaryTransaction(it)) } },
                transactionFlow = transactionFlow,
                salaryTransactionsFlow = salaryTransactionFlow,
                cashTransactionsFlow = cashTransactionFlow,
                onLaunchReportProblem = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.LaunchReportProblem(it)) } },
                backdropEnabled = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.ChangeBackDrop(it)) } },
                onCashTransactionDetails = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.LaunchDetailsCashTransaction(it)) } },
                cashTransactionsDetailsFlow = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.LaunchCashTransactions(it)) } },
                // Hides or shows the biker date selection bottom sheet
                onCloseBikerSelectDateBottomSheet = remember(presenterHandler) { { scope.launch { sheetState.hide() } } },
                sheetState = sheetState,
                onOpenBikerSelectDateBottomSheet = remember(presenterHandler) { { scope.launch { sheetState.show() } } },
                onConfirmBikerSelectDate = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.ConfirmBikerSelectDate) } },
                onBikerStartDateSelected = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.SelectBikerStartDate(it)) } },
                onBikerEndDateSelected = remember(presenterHandler) { { presenterHandler.onEvent(FinancialContractEvent.SelectBikerEndDate(it)) } },
            )
            // This hosts child screens pushed through navigatorContainer under
            // FINANCIAL_CONTAINER. It is always visible and is not the root container.
            Container(
                navigator = navigatorContainer,
                containerName = FINANCIAL_CONTAINER,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.TopCenter,
                isVisible = true,
                isRoot = false,
            )
        }
    }

    @Composable
    private fun setStatusBarColor(color: Color) {
        LaunchedEffect(key1 = color) {
            // The applier is resolved through the Provider on every call. A null result skips the
            // color change.
            windowPreferencesApplier.get()?.applyWindowPreferences(StatusBarStyle.StatusBarColor(color.toArgb()))
        }
    }

    /**
     * This restores the default status bar color set in setStatusBarColor.
     */
    override fun onDetach() {
        windowPreferencesApplier.get()?.applyWindowPreferences(StatusBarStyle.ResetStatusBarColor())
    }

    override fun onAttach() {
    }

    /**
     * The presenter serves as its own ComposeViewConstructor, with View as the rendered content.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    companion object {
        const val FINANCIAL_CONTAINER = "financial_container"
    }
}
