/*
 * Builds the support ride history screen as a collapsing toolbar, with a title and back
 * navigation, over a body that shows the paged rides. The body collects the paging flow into
 * LazyPagingItems and picks what to draw from those items together with uiState's loading, error
 * and page values. These states can overlap: the loading screen and the error snackbar are
 * composed alongside the list. Rides in the loaded snapshot that share a humanReadableID are
 * reported as a non-fatal error. setStatusBarColor applies a theme color to the status bar when it
 * enters composition.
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
import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.support.R
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import kotlinx.coroutines.flow.Flow
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import javax.inject.Provider

@Composable
fun SupportRideHistoryListScreen(
    uiState: SupportRideHistoryListUiState,
    backButtonClick: () -> Unit,
    rideItemClick: (RideHistoryInfo) -> Unit,
    onErrorDismissed: () -> Unit,
    pagingData: Flow<PagingData<RideHistoryInfo>>?,
) {
    val scaffoldState = rememberCollapsingToolbarScaffoldState()
    CollapsingToolbarScaffold(
        modifier = Modifier.background(MaterialTheme.colors.background),
        state = scaffoldState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbarModifier = Modifier.collapsingToolbarShadow(scaffoldState),
        toolbar = {
            CollapsingAppbar(
                title = stringResource(id = R.string.profile_support_rides_history),
                state = scaffoldState,
                navigationIconClick = backButtonClick
            )
        },
        body = {
            Box(Modifier) { SupportRideHistoryBody(uiState, rideItemClick, onErrorDismissed, pagingData) }
        }
    )
}

@Composable
fun SupportRideHistoryBody(
    uiState: SupportRideHistoryListUiState,
    rideItemClick: (RideHistoryInfo) -> Unit,
    onErrorDismissed: () -> Unit,
    pagingData: Flow<PagingData<RideHistoryInfo>>?,
) {
    // A null pagingData leaves items null. hasInitialLoading and isEmpty are called on this
    // nullable value, so they are extensions that accept null.
    val items = pagingData?.collectAsLazyPagingItems()
    // The loading screen is emitted before the list, so inside the enclosing Box a list that is
    // present is drawn on top of it.
    if (items.hasInitialLoading() || uiState.loading) {
        LoadingScreen()
    }

    // Reports rides that share a humanReadableID as a non-fatal error
    items?.itemSnapshotList?.items?.takeIf { it.isNotEmpty() }?.let { safeList ->
        val distinctItems = remember(safeList) {
            // seen.add returns false for an ID already present, so the filter keeps only first
            // occurrences. For example, IDs A, B, A give 2 distinct items against 3, which
            // triggers the report. Two null IDs also count as duplicates.
            val seen = hashSetOf<String?>()
            safeList.filter { seen.add(it.humanReadableID) }
        }

        // The effect is keyed on safeList, so the check reruns only when the snapshot list
        // changes, not on every recomposition.
        LaunchedEffect(safeList) {
            if (distinctItems.size != safeList.size) {
                CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(
                    CrashlyticsLevel.ERROR,
                    DuplicateItemException("Duplicate item in Support Ride History List Unit , SupportRideHistoryListPresenter: 209"),
                )
            }
        }

    }

    // itemCount includes placeholder slots, so the list appears as soon as any slot exists, even
    // if it is not loaded yet.
    if (items != null && (items.itemCount != 0)) {
        // Each slot builds a new RideHistoryListItem. That item skips drawing for unloaded items
        // and blank IDs.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = {
                items(count = items.itemCount) { index ->
                    RideHistoryListItem(items, rideItemClick).invoke(this, index)
                }
            }
        )
    }

    // Errors are shown only once all loading has finished.
    if (!(items.hasInitialLoading() || uiState.loading) && uiState.error != null) {
        // With nothing to show, a full-screen error offers retry, which does nothing when items is
        // null. Otherwise the list stays visible and a snackbar calls onErrorDismissed once it has
        // been shown.
        if (items.isEmpty()) {
            ErrorScreen(
                modifier = Modifier.fillMaxSize(),
                texts = ErrorTexts(
                    defaultErrorMessage = stringResource(id = cab.snapp.driver.common.R.string.error),
                    retry = stringResource(cab.snapp.driver.common.R.string.root_retry_action_title),
                ),
                imageRes = cab.snapp.driver.common.R.drawable.ic_baly_placeholder,
                errorMessage = stringResource(id = R.string.error),
                onTryAgain = { items?.retry() }
            )
        } else SnackbarInApp(
            message = stringResource(id = R.string.error),
            snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
            onShown = onErrorDismissed,
        )
    }

    /// it means there is no Ride !
    if (uiState.page == 1 && items.isEmpty() && uiState.error == null && !(items.hasInitialLoading() || uiState.loading)) {
        // Shown only on page 1 with no error and no loading, so an error never produces this empty
        // state.
        EmptyScreen(
            modifier = Modifier.fillMaxSize(),
            message = stringResource(id = R.string.ride_history_empty_state_message),
            iconRes = cab.snapp.driver.common.R.drawable.ic_baly_placeholder,
            defaultErrorMessage = stringResource(id = cab.snapp.driver.common.R.string.error),
        )
    }
}

@Composable
fun setStatusBarColor(applierProvider: Provider<WindowPreferencesApplier>) {
    // The color is read during composition because theme values are only available there. The
    // effect below captures that value.
    val bgColor = AppTheme.extraColors.gray02.toArgb()
    // Keyed on Unit, so the effect runs once while this call stays in composition, and later theme
    // changes are not reapplied.
    LaunchedEffect(Unit) {
        applierProvider.get()?.applyWindowPreferences(
            StatusBarStyle.StatusBarColor(
                bgColor
            )
        )
    }
}
