/*
 * Renders the incentive screen: a collapsing toolbar with back navigation and a title, a scrolling
 * body, and a fixed footer that opens incentive history. The IncentiveListState is passed to
 * IncentiveContent, which shows placeholders, the list, an error with retry, or an empty message.
 * In the list, pending items get the screen-wide remainingTime and onTimerFinished, while other
 * items use their own remainingTime. Callbacks are passed down unchanged, and duplicate ids in a
 * loaded list are reported as a non-fatal error.
 */
package app.core

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R
import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@Composable
internal fun IncentiveScreen(
    incentivesState: IncentiveListState,
    onActivePlanExpanded: () -> Unit,
    onTimerFinished: () -> Unit,
    onIncentiveHistoryClicked: () -> Unit,
    onTryAgain: () -> Unit,
    onBackPressed: () -> Unit,
    remainingTime: Long?
) {
    // One scaffold state is shared by the scaffold, the toolbar shadow modifier and the app bar,
    // so all three follow the same collapse progress.
    val state = rememberCollapsingToolbarScaffoldState()
    Column(
        modifier = Modifier
            .background(colorResource(id = cab.snapp.driver.common.R.color.background)),
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) gives the scaffold all the height the footer leaves, which keeps the footer
        // pinned at the bottom.
        CollapsingToolbarScaffold(
            modifier = Modifier.weight(1f),
            state = state,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbarModifier = Modifier.collapsingToolbarShadow(state),
            toolbar = {
                CollapsingAppbar(
                    navigationIconClick = onBackPressed,
                    title = stringResource(id = cab.snapp.driver.incentive.R.string.incentive_title),
                    state = state,
                    backgroundColor = AppTheme.extraColors.collapsingToolbar
                )
            },
        ) {
            IncentiveContent(
                incentivesState,
                onActivePlanExpanded,
                onTimerFinished,
                onTryAgain,
                remainingTime
            )
        }
        // The footer sits outside the scaffold, so it neither scrolls nor collapses with the list.
        IncentiveFooter(onIncentiveHistoryClicked)
    }
}

@Composable
private fun IncentiveContent(
    state: IncentiveListState,
    onActivePlanExpanded: () -> Unit,
    onTimerFinished: () -> Unit,
    onTryAgain: () -> Unit,
    remainingTime: Long?
) {
    when (state) {
        is IncentiveListState.Initial, is IncentiveListState.Loading -> {
            // Shows three placeholder rows while loading (and before the first request).
            LoadingScreen({ IncentiveShimmer() }, 3)
        }

        is IncentiveListState.Loaded -> {
            IncentiveList(
                state.items,
                onActivePlanExpanded = onActivePlanExpanded,
                onTimerFinished = onTimerFinished,
                remainingTime = remainingTime
            )
        }

        is IncentiveListState.Error -> {
            // The error view shows the message carried by the state, and its retry button calls
            // onTryAgain.
            ErrorScreen(
                imageRes = R.drawable.ic_baly_placeholder,
                errorMessage = state.message,
                texts = ErrorTexts(
                    stringResource(id = R.string.error),
                    stringResource(id = R.string.root_retry_action_title)
                ),
                onTryAgain = onTryAgain
            )
        }

        is IncentiveListState.Empty -> {
            // Unlike the error branch, the empty view has no retry action.
            EmptyScreen(
                iconRes = cab.snapp.driver.common.R.drawable.img_snapp,
                message = stringResource(id = cab.snapp.driver.incentive.R.string.incentive_upcoming_list_empty),
                defaultErrorMessage = stringResource(id = R.string.error)
            )
        }
    }
}


@Composable
private fun IncentiveList(
    items: List<IncentiveEntity>,
    onActivePlanExpanded: () -> Unit,
    onTimerFinished: () -> Unit,
    remainingTime: Long?
) {
    // Keyed on items, so the check runs again only when a list that is not equal to the last one
    // arrives. For ids [1, 2, 2], distinctBy gives 2 entries against 3, so one non-fatal is
    // logged. The list is still shown with the duplicate.
    LaunchedEffect(items) {
        val uniqueItems = items.distinctBy { it.id }
        if (uniqueItems.size != items.size)
            CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(
                CrashlyticsLevel.ERROR,
                DuplicateItemException("Duplicate item in Incentive Unit , IncentiveScreen: 123")
            )
    }
    LazyColumn(
        content = {
            items(items) { item ->
                if (item.isPending()) {
                    // Pending plans share the countdown passed in from the screen, and only they
                    // receive onTimerFinished.
                    IncentiveUpcomingPlan(item, remainingTime, onTimerFinished)
                } else {
                    IncentiveActivePlan(
                        incentive = item,
                        remainingTime = item.remainingTime,
                        onActivePlanExpanded = onActivePlanExpanded
                    )
                }
            }
        }
    )
}

/**
 * formatElapsedTime reads its argument as seconds and returns MM:SS, or H:MM:SS from one hour up.
 * For example, 125 gives "02:05" and 3725 gives "1:02:05".
 */
fun getRemainingTimeInMinute(remainingTime: Long): String {
    return DateUtils.formatElapsedTime(remainingTime)
}
