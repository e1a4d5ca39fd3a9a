/*
 * Renders the paged support transaction history under a collapsing toolbar. The screen function
 * owns the toolbar state and passes the UI state, callbacks and paging flow unchanged into the
 * body. The body collects the flow and chooses what to draw: shimmer placeholders, the list, an
 * error screen or snackbar, or the empty screen. The shimmer and the list can show in the same
 * frame.
 */
package app.core

import core.WindowPreferencesApplier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import cab.snapp.driver.common.R
import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.driver.support.R as SupportR
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@Composable
fun SupportTransactionHistoryBody(
    uiState: SupportTransactionListUiState,
    transactionItemClick: (transaction: Transaction) -> Unit,
    onErrorDismissed: () -> Unit,
    pagingData: Flow<PagingData<Transaction>>?
) {
    // This stays null when no flow is given, and the safe-call chain that guards the list below
    // then yields null, so no list is drawn.
    val items = pagingData?.collectAsLazyPagingItems()
    // Either source of loading is enough to show the shimmer and to hold back the error and empty
    // screens below.
    val isLoading = items.hasInitialLoading() || uiState.loading
    if (isLoading) {
        // Placeholder rows shown while the first page is loading
        LoadingScreen({ TransactionItemShimmer() }, 5)
    }
    // takeIf turns an empty snapshot into null, so the list is composed only once at least one
    // item is loaded.
    items?.itemSnapshotList?.items?.takeIf { it.isNotEmpty() }?.let {
        val distinctList = remember(it) { it.distinct() }
        // distinct() compares by equals and is recomputed only when the snapshot changes. For
        // example, 20 loaded items with one repeated give 19 distinct items, so one non-fatal
        // report is sent for that snapshot while all 20 items still show.
        LaunchedEffect(it) {
            if (distinctList.size != it.size) {
                val message = "Duplicate item in Support Transaction List Unit , SupportTransactionListPresenter: 211"
                CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(
                    CrashlyticsLevel.ERROR,
                    DuplicateItemException(message)
                )
            }
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            if (items != null) {
                // itemCount can include positions that are not yet loaded. Each row looks up its
                // item by index and draws nothing for a null slot.
                items(items.itemCount) { index ->
                    TransactionItemsContent(items, transactionItemClick, index)
                }
            }
        }
    }

    if (!isLoading) {
        uiState.error?.let { throwable ->
            val hasNoItems = items.isEmpty()
            // With nothing loaded, the error fills the screen and retry asks the pager to repeat
            // the failed load. With items present, a dismissible snackbar keeps them visible.
            if (hasNoItems) {
                ErrorScreen(
                    modifier = Modifier.fillMaxSize(),
                    imageRes = R.drawable.ic_baly_placeholder,
                    errorMessage = throwable.message,
                    texts = ErrorTexts(
                        defaultErrorMessage = stringResource(R.string.error),
                        retry = stringResource(R.string.root_retry_action_title)
                    ),
                    onTryAgain = { items?.retry() }
                )
            } else {
                // Once the snackbar has been shown, onShown passes control back through
                // onErrorDismissed.
                SnackbarInApp(
                    message = stringResource(SupportR.string.error),
                    snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                    withDismissAction = true,
                    onShown = { onErrorDismissed() }
                )
            }
        }
    }

    // All four conditions must hold, so this never overlaps the error screen, which needs a
    // non-null error, or the shimmer.
    if (uiState.page == 1 && items.isEmpty() && uiState.error == null && !isLoading) {
        EmptyScreen(
            modifier = Modifier.fillMaxSize(),
            iconRes = R.drawable.ic_baly_placeholder,
            message = stringResource(SupportR.string.no_transaction),
            defaultErrorMessage = stringResource(R.string.error)
        )
    }
}

@Composable
fun SupportTransactionHistoryScreen(
    uiState: SupportTransactionListUiState,
    backButtonClick: () -> Unit,
    transactionItemClick: (transaction: Transaction) -> Unit,
    onErrorDismissed: () -> Unit,
    pagingData: Flow<PagingData<Transaction>>?
) {
    // One state object drives the scaffold, the shadow modifier and the app bar, so all three
    // follow the same collapse progress.
    val collapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()
    CollapsingToolbarScaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        state = collapsingToolbarScaffoldState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbarModifier = Modifier.collapsingToolbarShadow(collapsingToolbarScaffoldState),
        toolbar = {
            CollapsingAppbar(
                title = stringResource(SupportR.string.transactions_list),
                state = collapsingToolbarScaffoldState,
                navigationIconClick = backButtonClick
            )
        }
    ) {
        Box {
            // The body receives every argument except backButtonClick, which only the toolbar
            // uses.
            SupportTransactionHistoryBody(uiState, transactionItemClick, onErrorDismissed, pagingData)
        }
    }
}

// SetStatusBarColor is in SupportScreenComponents.kt.
