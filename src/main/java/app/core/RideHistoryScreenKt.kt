/*
 * Lays out the ride history screen as a collapsing toolbar with a back action above a body that
 * turns a paging flow and the UI state into what is shown. The body draws shimmer placeholders
 * while the first page loads or uiState.loading is set, and lists rows through
 * RideHistoryItemContent. It also logs a non-fatal error when a loaded snapshot repeats a
 * humanReadableID. Once loading ends, an error shows as a full retry screen when nothing is loaded
 * and as a snackbar otherwise. With no error, an empty page 1 shows an empty-state message.
 */
package app.core

import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import cab.snapp.driver.common.R
import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import kotlinx.coroutines.flow.Flow
import me.onebone.toolbar.ScrollStrategy

@Composable
fun RideHistoryScreen(
    uiState: RideHistoryUiState,
    onBackButtonClick: () -> Unit,
    onRideItemClick: (RideHistoryInfo) -> Unit,
    onErrorDismissed: () -> Unit,
    pagingData: Flow<PagingData<RideHistoryInfo>>?,
) {
    // The scaffold and the appbar share this one state, so the title collapses in step with the
    // list's scroll.
    val collapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()
    CollapsingToolbarScaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        state = collapsingToolbarScaffoldState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbar = {
            CollapsingAppbar(
                title = stringResource(id = cab.snapp.driver.ridehistory.R.string.ride_history_title),
                state = collapsingToolbarScaffoldState,
                navigationIconClick = onBackButtonClick,
            )
        }
    ) {
        Box(Modifier) {
            RideHistoryBody(
                uiState = uiState,
                onRideItemClick = onRideItemClick,
                onErrorDismissed = onErrorDismissed,
                pagingData = pagingData,
            )
        }
    }

}

@Composable
fun RideHistoryBody(
    uiState: RideHistoryUiState,
    onRideItemClick: (RideHistoryInfo) -> Unit,
    onErrorDismissed: () -> Unit,
    pagingData: Flow<PagingData<RideHistoryInfo>>?,
) {
    // A null flow leaves pagingItems null. hasInitialLoading and isEmpty are called on this
    // nullable value without a safe call, so the state checks below still run when there is no
    // list.
    val pagingItems = pagingData?.collectAsLazyPagingItems()
    val isInitialLoading = pagingItems.hasInitialLoading() || uiState.loading
    if (isInitialLoading) {
        // Nothing returns early here, so the list and the messages below are composed along with
        // the shimmer.
        LoadingScreen({ RideItemShimmer() }, 9)
    }
    // An empty snapshot becomes null, which skips the duplicate check until some items have
    // loaded.
    val snapshotList = pagingItems?.itemSnapshotList?.items?.takeIf { it.isNotEmpty() }
    snapshotList?.let { itemList ->
        val distinctList = remember(itemList) {
            // For IDs A, B, A this gives 2 entries against 3 loaded, and the effect below logs.
            // The result is only compared by size: the list still renders every loaded item.
            itemList.distinctBy { it.humanReadableID }
        }
        // Report rides that the pager delivered more than once
        LaunchedEffect(itemList) {
            // The effect is keyed on the snapshot, so it runs again for each new snapshot and may
            // report the same repeated ride more than once as pages are added.
            if (distinctList.size != itemList.size) {
                CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(
                    CrashlyticsLevel.ERROR,
                    DuplicateItemException("Duplicate item in Ride History Unit , RideHistoryScreen: 94")
                )
            }
        }
    }
    pagingItems?.let { items ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            items(
                count = items.itemCount,
                itemContent = RideHistoryItemContent(
                    items,
                    onRideItemClick,
                    uiState,
                )
            )
        }
    }
    // An error shows as a full screen only when nothing loaded, so rows that are already visible
    // are never replaced by the error screen.
    if (isInitialLoading.not() && uiState.error != null) {
        if (pagingItems.isEmpty()) {
            ErrorScreen(
                modifier = Modifier.fillMaxSize(),
                imageRes = R.drawable.ic_baly_placeholder,
                errorMessage = stringResource(id = R.string.error),
                texts = ErrorTexts(
                    defaultErrorMessage = stringResource(id = R.string.error),
                    retry = stringResource(id = R.string.root_retry_action_title)
                ),
                onTryAgain = {
                    pagingItems?.retry()
                }
            )
        } else {
            // Reports that the snackbar was shown through onErrorDismissed. The lambda is
            // remembered against that callback so the snackbar does not get a new one on each
            // recomposition.
            SnackbarInApp(
                snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                message = stringResource(id = R.string.error),
                withDismissAction = true,
                onShown = remember(onErrorDismissed) { { onErrorDismissed() } }
            )
        }
    }
    // The empty state needs page 1, no items, no error and no loading, so it never overlaps the
    // error screen or the shimmer.
    if (uiState.page == 1 && pagingItems.isEmpty() && uiState.error == null && !isInitialLoading) {
        EmptyScreen(
            modifier = Modifier.fillMaxSize(),
            iconRes = R.drawable.ic_baly_placeholder,
            message = stringResource(id = cab.snapp.driver.ridehistory.R.string.ride_history_empty_state_message),
            defaultErrorMessage = stringResource(id = R.string.error),
        )
    }
}
