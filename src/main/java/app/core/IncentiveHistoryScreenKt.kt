/*
 * Shows the incentive history as a collapsing-toolbar screen whose body changes with the current
 * IncentiveListState. The toolbar holds an app bar whose navigation click calls onBackPressed. The
 * body shows a shimmer placeholder while the state is Initial or Loading, and a message screen
 * when it is Empty. On Error it shows an error screen with a retry action that calls onTryAgain,
 * and on Loaded a lazy list of entries. One remembered scaffold state is shared by the scaffold,
 * the toolbar shadow modifier and the app bar, so all three follow the same collapse progress.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.incentive.R
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@Composable
fun IncentiveHistoryScreen(
    incentivesState: IncentiveListState,
    onTryAgain: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Remembered so the collapse progress survives recomposition; passing this same instance to
    // the shadow modifier and the app bar keeps them in step with the scaffold.
    val state = rememberCollapsingToolbarScaffoldState()
    // With ExitUntilCollapsed, scrolling the body shrinks the toolbar to its collapsed height
    // instead of moving it fully off screen.
    val scrollStrategy = ScrollStrategy.ExitUntilCollapsed

    CollapsingToolbarScaffold(
        modifier = Modifier.background(MaterialTheme.colors.background),
        state = state,
        scrollStrategy = scrollStrategy,
        toolbarModifier = Modifier.collapsingToolbarShadow(state),
        toolbar = {
            CollapsingAppbar(
                title = stringResource(R.string.incentive_history_title),
                state = state,
                navigationIconClick = onBackPressed,
                backgroundColor = AppTheme.extraColors.collapsingToolbar
            )
        },
        body = {
            IncentiveListContent(incentivesState, onTryAgain)
        }
    )
}

@Composable
private fun IncentiveListContent(incentivesState: IncentiveListState, onTryAgain: () -> Unit) {
    when (incentivesState) {
        is IncentiveListState.Initial, is IncentiveListState.Loading -> {
            // Initial is grouped with Loading, so the shimmer placeholder shows before the first
            // result arrives rather than a blank body.
            LoadingScreen({ IncentiveShimmer() }, 3)
        }

        is IncentiveListState.Empty -> {
            EmptyScreen(
                iconRes = cab.snapp.driver.common.R.drawable.img_snapp,
                message = stringResource(R.string.incentive_history_list_empty),
                defaultErrorMessage = stringResource(cab.snapp.driver.common.R.string.error)
            )
        }

        is IncentiveListState.Error -> {
            // The state's own message is passed together with a default error string and a retry
            // label; pressing retry calls onTryAgain.
            ErrorScreen(
                imageRes = cab.snapp.driver.common.R.drawable.ic_baly_placeholder,
                errorMessage = incentivesState.message,
                texts = ErrorTexts(
                    defaultErrorMessage = stringResource(cab.snapp.driver.common.R.string.error),
                    retry = stringResource(cab.snapp.driver.common.R.string.root_retry_action_title)
                ),
                onTryAgain = onTryAgain
            )
        }

        is IncentiveListState.Loaded -> {
            // Only the Loaded state carries items, so the list is built from its payload alone.
            IncentiveList(list = incentivesState.items)
        }
    }
}

@Composable
private fun IncentiveList(
    list: List<IncentiveEntity>
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = AppTheme.extraColors.background
            )
    ) {
        // No key is given, so each row is identified by its position in the list.
        items(list) { item ->
            IncentiveHistory(item)
        }
    }
}
