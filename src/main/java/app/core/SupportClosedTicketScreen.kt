/*
 * Renders the closed-ticket list inside a collapsing toolbar scaffold and reports duplicate ticket
 * ids as a non-fatal error. The toolbar's navigation icon calls onCloseButtonClick. Each ticket
 * with a non-blank id is shown as a ClosedSupportTicket, which receives onClosedTicketItemClick. A
 * null or empty ticket list leaves the body as an empty column.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.support.R
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel

import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ExperimentalToolbarApi
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@OptIn(ExperimentalToolbarApi::class)
@Composable
fun SupportCloseTicketScreen(
    uiState: SupportClosedTicketUiState,
    onCloseButtonClick: () -> Unit,
    onClosedTicketItemClick: (ticket: SupportTicketItem) -> Unit,
) {
    // One state is shared by the scaffold, the app bar and the shadow modifier, so all three
    // follow the same collapse progress.
    val scaffoldState = rememberCollapsingToolbarScaffoldState()

    // The effect is keyed on the list, so the duplicate check runs again only when a different
    // list arrives, not on every recomposition.
    uiState.ticketsList?.let { tickets ->
        LaunchedEffect(tickets) {
            // Reports tickets that share the same id
            if (tickets.distinctBy { it.id }.size != tickets.size) {
                val duplicateException = DuplicateItemException("Duplicate item in Support Closed Ticket Unit , SupportClosedTicketScreen: 37")
                CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(CrashlyticsLevel.ERROR, duplicateException)
            }
        }
    }

    CollapsingToolbarScaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.extraColors.background),
        state = scaffoldState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbarModifier = Modifier.collapsingToolbarShadow(scaffoldState),
        toolbar = {
            CollapsingAppbar(
                title = stringResource(id = R.string.ticketing_closed_requests_title),
                state = scaffoldState,
                navigationIconClick = onCloseButtonClick,
            )
        },
        body = {
            Column(verticalArrangement = Arrangement.Top) {
                uiState.ticketsList?.let { tickets ->
                    if (tickets.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            // Rows are addressed by position with no key, so tickets with
                            // duplicate ids still render. Tickets with a null or blank id are
                            // skipped, not drawn.
                            items(tickets.size) { index ->
                                with(tickets[index]) {
                                    if (!id.isNullOrBlank()) {
                                        ClosedSupportTicket(onClosedTicketItemClick, this)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        },
    )
}
