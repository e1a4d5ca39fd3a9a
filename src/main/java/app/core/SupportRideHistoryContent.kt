/*
 * Renders the ride-history support screen from a paged stream of RideHistoryInfo plus a separate
 * SupportRideHistoryUiState. The screen puts a collapsing app bar above the body. The body
 * collects the paging flow and shows loading placeholders, a clickable list, an error screen or
 * snackbar, or an empty state. Which of these appear depends on the loading flag, the item count,
 * uiState.error and uiState.page. A ride list that holds duplicate humanReadableID values is
 * reported to Crashlytics as a non-fatal error.
 */
package app.core

import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.support.R
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import kotlinx.coroutines.flow.Flow
import me.onebone.toolbar.ScrollStrategy

object SupportRideHistoryContent {
    @Composable
    fun SupportRideHistoryBody(
        uiState: SupportRideHistoryUiState,
        rideItemClick: (RideHistoryInfo) -> Unit,
        onErrorDismissed: () -> Unit,
        pagingFlow: Flow<PagingData<RideHistoryInfo>>?,
    ) {
        val lazyPagingItems = pagingFlow?.collectAsLazyPagingItems()
        // The loading flag merges paging's initial load with the presenter's own flag, and the
        // error and empty branches below wait until both are false.
        val loading = lazyPagingItems.hasInitialLoading() || uiState.loading
        if (loading) {
            // There is no else branch, so these placeholders are drawn in the same body as any
            // list items that follow.
            LoadingScreen({ RideItemShimmer() }, 9)
        }

        // Reports rides that share the same humanReadableID
        lazyPagingItems?.itemSnapshotList?.items?.takeIf { it.isNotEmpty() }?.let { rides ->
            val distinctPages = remember(rides) { rides.distinctBy { it.humanReadableID } }
            // Keyed on the LazyPagingItems instance, so the check runs again only when that
            // instance changes, not each time the snapshot changes.
            LaunchedEffect(lazyPagingItems) {
                if (distinctPages.size != rides.size) {
                    CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(
                        CrashlyticsLevel.ERROR,
                        DuplicateItemException("Duplicate item in Support Ride History Unit , SupportRideHistoryPresenter: 201")
                    )
                }
            }
        }

        if (lazyPagingItems != null && lazyPagingItems.itemCount != 0) {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // Indexing into lazyPagingItems notifies Paging which items are being accessed,
                // which lets it load further pages as the user scrolls. Null placeholders and
                // rides with a null or blank humanReadableID render no row.
                items(lazyPagingItems.itemCount) { index ->
                    lazyPagingItems[index]?.let { rideItemInfo ->
                        if (rideItemInfo.humanReadableID?.isNotBlank() == true) {
                            Row(
                                modifier = Modifier
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(),
                                        onClick = { rideItemClick(rideItemInfo) }
                                    )
                                    .padding(top = dimensionResource(R.dimen.padding_large)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                RideItem(rideItem = rideItemInfo)
                            }
                        }
                    }
                }
            }
        }
        if (!loading && uiState.error != null) {
            // With nothing to show, a full-screen error with a retry button replaces the list. If
            // items are already visible, only a dismissible snackbar appears over them.
            if (lazyPagingItems.isEmpty()) {
                ErrorScreen(
                    modifier = Modifier.fillMaxSize(),
                    imageRes = cab.snapp.driver.common.R.drawable.ic_baly_placeholder,
                    errorMessage = stringResource(id = R.string.error),
                    texts = ErrorTexts(
                        defaultErrorMessage = stringResource(id = cab.snapp.driver.common.R.string.error),
                        retry = stringResource(id = cab.snapp.driver.common.R.string.root_retry_action_title)
                    ),
                    onTryAgain = { lazyPagingItems?.retry() }
                )
            } else {
                SnackbarInApp(
                    message = stringResource(id = R.string.error),
                    snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                    withDismissAction = true,
                    onShown = { onErrorDismissed() }
                )
            }
        }
        // The empty state requires page 1, no error and no loading, so it never appears together
        // with the error screen.
        if (uiState.page == 1 && lazyPagingItems.isEmpty() && uiState.error == null && !loading) {
            EmptyScreen(
                modifier = Modifier.fillMaxSize(),
                iconRes = cab.snapp.driver.common.R.drawable.ic_baly_placeholder,
                message = stringResource(id = R.string.ride_history_empty_state_message),
                defaultErrorMessage = stringResource(id = cab.snapp.driver.common.R.string.error)
            )
        }
    }

    /**
     * Wraps the body in a scaffold whose collapsing toolbar is disabled, so scrolling does not
     * collapse the app bar.
     */
    @Composable
    fun SupportRideHistoryScreen(
        uiState: SupportRideHistoryUiState,
        backButtonClick: () -> Unit,
        onErrorDismissed: (RideHistoryInfo) -> Unit,
        showErrorToast: () -> Unit,
        pagingFlow: Flow<PagingData<RideHistoryInfo>>?,
    ) {
        // This single remembered state drives the scaffold, the toolbar shadow and the app bar, so
        // all three stay in step.
        val toolbarState = rememberCollapsingToolbarScaffoldState()
        CollapsingToolbarScaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AppTheme.extraColors.background),
            state = toolbarState,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            enabled = false,
            toolbarModifier = Modifier.collapsingToolbarShadow(toolbarState),
            toolbar = {
                CollapsingAppbar(
                    title = stringResource(id = R.string.ride_history_title),
                    state = toolbarState,
                    navigationIconClick = backButtonClick
                )
            },
            body = {
                Box {
                    // The arguments are positional, so onErrorDismissed becomes the body's
                    // row-click handler and showErrorToast becomes the body's onErrorDismissed.
                    SupportRideHistoryBody(uiState, onErrorDismissed, showErrorToast, pagingFlow)
                }
            }
        )
    }
}
