/*
 * Compose UI for the support active-ticket list and its snackbar messages.
 * SupportActiveTicketScreen draws a full-size column on the theme background and fills it with one
 * SupportTicket row per item, passing the click callback to each row. showTicketMessages reads a
 * SupportActiveTicketUiState and may show an error snackbar, an empty-tickets info snackbar, or
 * both. Every snackbar action calls onReportClicked.
 */
package app.core

import core.WindowPreferencesApplier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.support.R

import javax.inject.Provider

@Composable
fun SupportActiveTicketScreen(
    onActiveTicketItemClicked: (SupportTicketItem) -> Unit,
    list: List<SupportTicketItem>?
) = Box(modifier = Modifier.wrapContentSize()) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top
    ) {
        // A null list leaves the column empty, while an empty list composes a LazyColumn with no
        // rows.
        list?.let {
            // weight(1f) gives the list the column's remaining height, and each row is looked up
            // by index into list.
            LazyColumn(modifier = Modifier.weight(1f), content = {
                items(list.size) { index ->
                    SupportTicket(onActiveTicketItemClicked, list[index])
                }
            })
        }
    }
}

@Composable
fun showTicketMessages(
    state: SupportActiveTicketUiState,
    onReportClicked: () -> Unit
) = with(state) {
    // An empty error string falls back to the generic text, so showErrorMessage = "" shows
    // R.string.error while null shows no error snackbar.
    showErrorMessage?.let {
        SnackbarInApp(
            snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
            message = showErrorMessage?.takeIf { it.isNotEmpty() }
                ?: stringResource(id = R.string.error),
            onActionClick = { onReportClicked() },
        )
    }

    // This check does not depend on the error check, so both snackbars are composed in the same
    // pass when both conditions hold.
    if (emptyActiveTicket) {
        SnackbarInApp(snackbarStyle = SnackbarStyles.InfoSnackbarStyle, message = stringResource(
            id = R.string.ticketing_active_tickets_are_empty_toast
        ), onActionClick = { onReportClicked() })
    }
}

// SetStatusBarColor is in SupportScreenComponents.kt.
