/*
 * Draws a two-tab financial screen: a tab row above a horizontal pager, where each page shows one
 * transaction stream and its wallet. The caller owns the selected page. A tab click only reports
 * its index through onPageChange, and the caller must pass that index back as selectedPage before
 * the pager scrolls. The tab highlight and indicator read pagerState.currentPage, so a swipe also
 * moves the highlight, but a swipe never calls onPageChange. Tabs and pages are both matched to
 * BikerFinancialScreenType ordinals.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import cab.snapp.driver.common.R
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState.BikerFinancialScreenType
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState.FinancialTransactionInfo
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState.Wallet
import kotlinx.coroutines.flow.Flow

@Composable
fun FinancialTabComponent(
    selectedPage: Int,
    onPageChange: (Int) -> Unit,
    salaryTransactions: Flow<PagingData<FinancialTransactionInfo>>,
    cashTransactions: Flow<PagingData<FinancialTransactionInfo>>,
    salaryWallet: Wallet,
    cashWallet: Wallet
) {
    // The page count is the number of enum entries, so adding an entry adds a page slot that the
    // pager's when must also handle.
    val pagerState = rememberPagerState { BikerFinancialScreenType.values().size }
    // Keyed on selectedPage, so the scroll runs again only when that value changes. For example,
    // going from 0 to 1 restarts the effect and jumps straight to page 1, because scrollToPage
    // does not animate.
    LaunchedEffect(selectedPage) {
        pagerState.scrollToPage(selectedPage)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 58.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The indicator looks up tabPositions at currentPage, so the 2 dp bar follows the pager's
        // current page rather than selectedPage.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .background(AppTheme.extraColors.deepBlue)
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_standard),
                    vertical = 0.dp
                ),
            backgroundColor = AppTheme.extraColors.deepBlue,
            indicator = { tabPositions: List<TabPosition> ->
                Box(
                    Modifier
                        .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                        .height(2.dp)
                        .background(MaterialTheme.colors.background)
                )
            }
        ) {
            // Tabs are built in enum order, so each tab index equals its entry's ordinal, and the
            // pager's branches depend on that.
            BikerFinancialScreenType.values().forEachIndexed { index, item ->
                val selected = index == pagerState.currentPage
                // A click does not change the page here. The page changes only once the caller
                // updates selectedPage.
                Tab(
                    selected = selected,
                    onClick = {
                        onPageChange.invoke(index)
                    },
                    text = {
                        TabLabelContent(item = item)
                    }
                )
            }
        }
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState
        ) { page ->
            when (page) {
                // The page index is compared with enum ordinals. Any page whose index matches
                // neither branch renders nothing.
                BikerFinancialScreenType.SALARY_AND_INCENTIVES.ordinal -> {
                    BikerFinancialTabScreen(
                        transactions = salaryTransactions,
                        currentScreen = BikerFinancialScreenType.SALARY_AND_INCENTIVES,
                        wallet = salaryWallet
                    )
                }

                // The wallet and operations page gets the cash stream and cash wallet, and the
                // salary page gets the salary pair.
                BikerFinancialScreenType.WALLET_AND_OPERATIONS.ordinal -> {
                    BikerFinancialTabScreen(
                        transactions = cashTransactions,
                        currentScreen = BikerFinancialScreenType.WALLET_AND_OPERATIONS,
                        wallet = cashWallet
                    )
                }
            }
        }
    }
}

@Preview(locale = "ar")
@Composable
fun FinancialTabComponentPreview() {
}
