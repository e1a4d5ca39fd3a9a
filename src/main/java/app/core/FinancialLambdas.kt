/*
 * Supplies two ready-made composable bodies, stored as reassignable internal properties of a
 * singleton. The first only draws the transaction shimmer. The second builds a fixed
 * FinancialUiState with every visibility flag enabled, three fresh shared flows and a bottom-sheet
 * state that opens expanded. It then passes all of these, together with remembered handler
 * objects, to FinancialScreen as positional arguments.
 */
package app.core

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cab.snapp.driver.financial.R
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import kotlinx.coroutines.flow.MutableSharedFlow

// Composable lambdas for the transaction shimmer and a sample financial screen.
@OptIn(ExperimentalMaterialApi::class)
object FinancialLambdas {

    /**
     * Declared as var, so code in the module can swap in a different body; composition uses
     * whatever value the property holds when it is read.
     */
    internal var lambda1: @Composable () -> Unit = {
        FinancialTransactionShimmer()
    }

    /**
     * FinancialScreen takes its arguments by position, so the order here must follow its parameter
     * list; moving one entry hands that handler or flow to a different parameter. The handler
     * objects are wrapped in remember and keep their identity across recompositions, while the
     * state object and the three MutableSharedFlow instances are built anew each time this lambda
     * recomposes.
     */
    internal var lambda2: @Composable () -> Unit = {
        val viewData = FinancialUiState(
            isUserCreditsDebt = false,
            isFinancialDebtHidden = false,
            shouldOverrideTheme = true,
            canShowTransactionReceiptPdf = true,
            canShowGetPro = true,
            canShowTransactionReceipt = true,
            canShowFinancialDebtOverlay = true,
            canMultiExport = true,
            canShowFilterInTransactions = true,
            canShowTransactionCountInTransactions = true,
            canShowLoadingForAction = true,
            iban = R.string.edit_iban,
            creditsDebtAmount = convertToArabicNumber("17500"),
            transactionFilterText = convertToArabicNumber("5000"),
            overridableHeaderTextColor = 0,
            firstSectionState = FinancialUiState.SectionState(),
            secondSectionState = FinancialUiState.SectionState(),
        )
        val walletViewStateFlow = MutableSharedFlow<WalletViewState>()
        val transactionViewStateFlow = MutableSharedFlow<TransactionViewState>()
        val sendFinancialEventFlow = MutableSharedFlow<FinancialEvent>()
        val modalSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded
        )

        FinancialScreen(
            viewData,
            remember { ClickHandler2(5) },
            remember { ClickHandler2(6) },
            remember { ClickHandler2(10) },
            remember { ClickHandler2(12) },
            remember { ClickHandler2(13) },
            remember { ClickHandler2(14) },
            remember { ClickHandler2(15) },
            remember { ReducerLambda1(19) },
            remember { ClickHandler2(16) },
            remember { ClickHandler2(17) },
            remember { ClickHandler2(11) },
            remember { ClickHandler2(18) },
            remember { ReducerLambda1(20) },
            remember { ClickHandler2(19) },
            remember { ClickHandler2(20) },
            remember { ClickHandler2(21) },
            remember { ClickHandler2(22) },
            remember { ReducerLambda1(21) },
            walletViewStateFlow,
            transactionViewStateFlow,
            sendFinancialEventFlow,
            remember { ReducerLambda1(22) },
            remember { ReducerLambda1(14) },
            remember { ReducerLambda1(15) },
            remember { ReducerLambda1(16) },
            remember { ClickHandler2(7) },
            modalSheetState,
            remember { ClickHandler2(8) },
            remember { ClickHandler2(9) },
            remember { ReducerLambda1(17) },
            remember { ReducerLambda1(18) },
        )
    }
}
