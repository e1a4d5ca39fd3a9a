/*
 * Renders a financial tab as a wallet summary header above a paged list of transaction cards. The
 * screen turns the transactions flow into lazy paging items and passes the screen type to both the
 * header and each card. The header uses that type to choose its title.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import kotlinx.coroutines.flow.Flow

@Composable
fun BikerFinancialTabScreen(
    transactions: Flow<PagingData<FinancialUiState.FinancialTransactionInfo>>,
    currentScreen: FinancialUiState.BikerFinancialScreenType,
    wallet: FinancialUiState.Wallet
) {
    // Collecting here ties paging to this composition, and the index reads below go through these
    // items, which can trigger loading of further pages.
    val items = transactions.collectAsLazyPagingItems()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background),
        horizontalAlignment = Alignment.End
    ) {
        // The modifier built here runs before walletSummary's own chain, so the deep blue band and
        // its padding wrap the inner rounded card drawn in the theme background.
        walletSummary(
            modifier = Modifier
                .background(AppTheme.extraColors.deepBlue)
                .padding(dimensionResource(R.dimen.padding_standard)),
            wallet = wallet,
            currentType = currentScreen
        )
        LazyColumn(
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.padding_standard),
                end = dimensionResource(R.dimen.padding_standard),
                bottom = dimensionResource(R.dimen.padding_standard)
            )
        ) {
            // itemCount counts positions that are not loaded yet; a null at an index is a
            // placeholder, and that row stays empty instead of drawing a card.
            items(items.itemCount) { index ->
                val item = items[index]
                if (item != null) {
                    FinancialTransactionCard(item, currentScreen)
                }
            }
        }
    }
}

@Composable
fun walletSummary(
    modifier: Modifier,
    wallet: FinancialUiState.Wallet,
    currentType: FinancialUiState.BikerFinancialScreenType
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.background,
                shape = RoundedCornerShape(
                    dimensionResource(R.dimen.radius_small)
                )
            )
            .padding(dimensionResource(R.dimen.padding_standard)),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(
                id = when (currentType) {
                    // Only the salary-and-incentives type gets its own title; every other screen
                    // type falls through to the wallet-and-deposit string.
                    FinancialUiState.BikerFinancialScreenType.SALARY_AND_INCENTIVES -> {
                        FinancialR.string.salary_and_current_incentives
                    }

                    else -> FinancialR.string.wallet_and_deposit
                }
            ),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.body1
        )
        // The amount goes in unchanged as the format argument of the rials string resource; no
        // number formatting happens here.
        Text(
            text = stringResource(FinancialR.string.x_rials, wallet.amount),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.body1
        )
    }
}
