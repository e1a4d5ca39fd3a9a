/*
 * Compose building blocks for a support ticket chat screen. chatContent takes the screen's
 * SupportTicketingChatUiState and passes its messages and isSeen flag into messageList inside a
 * Column. The remaining functions render on their own: an error snackbar driven by the state's
 * showErrorMessage flag, a helpful/unhelpful feedback row driven by a FeedbackStatus, and a
 * one-time status bar color change through an injected window preferences applier.
 */
package app.core

import core.WindowPreferencesApplier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import cab.snapp.driver.support.R
import cab.snapp.driver.support.units.supportTicketChat.FeedbackStatus
import javax.inject.Provider
import app.core.SnackbarStyles.ErrorSnackbarStyle

/**
 * Declared on ColumnScope because Modifier.weight(1f) is only available there, so the list takes
 * whatever height the enclosing Column has left.
 */
@Composable
fun ColumnScope.messageList(
    messages: List<SupportChatMessages?>,
    isSeen: Boolean?
) {
    LazyColumn(
        modifier = Modifier.weight(1f),
        reverseLayout = false
    ) {
        itemsIndexed(
            items = messages) {index, item ->
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = if (index == 0) Alignment.TopStart else Alignment.TopEnd) {
                // A null entry still takes a slot in the list, rendered as an empty full-width
                // Box.
                if (item != null) {
                    // The first item is shown as the user's message, all others as agent messages
                    if (index == 0) {
                        UserChatItem(messages = item)
                    } else {
                        // The nullable isSeen flag is forwarded unchanged as isAgent to every
                        // message after the first.
                        AgentChatItem(message = item, isAgent = isSeen)
                    }
                }
            }
        }

    }
}

/**
 * The snackbar is composed only while showErrorMessage is true, so isVisible is fixed at true. It
 * goes away only when the caller changes that flag, for example from onDismiss.
 */
@Composable
fun showErrorSnackbar(
    state: SupportTicketingChatUiState,
    onDismiss: () -> Unit
) {
    if (state.showErrorMessage) {
        SnackbarInApp(
            message = stringResource(R.string.error),
            snackbarStyle = ErrorSnackbarStyle,
            isVisible = true,
            onActionClick = { onDismiss() }
        )
    }
}

/**
 * Each button's selected flag comes from comparing feedbackStatus. FEED_BACK_USEFUL selects only
 * thumb up, FEED_BACK_USELESS selects only thumb down, and any other status leaves both
 * unselected.
 */
@Composable
fun feedbackButtons(
    onFeedbackActionUseful: () -> Unit,
    onFeedbackActionUseless: () -> Unit,
    feedbackStatus: FeedbackStatus,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background)
            .height(height = dimensionResource(R.dimen.support_text_view_item_height)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The question label is held to one line and ellipsized so it cannot push the buttons out
        // of the fixed-height row.
        Text(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.margin_medium)),
            text = stringResource(id = R.string.support_did_help),
            style = MaterialTheme.typography.body2,
            fontWeight = FontWeight.Bold,
            color = AppTheme.extraColors.gray08,
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            FeedBackButton(
                icon = painterResource(id = R.drawable.ic_thumb_up_24dp),
                onClick = onFeedbackActionUseful,
                selected = feedbackStatus == FeedbackStatus.FEED_BACK_USEFUL
                , feedbackStatus = feedbackStatus )
            FeedBackButton(
                icon = painterResource(id = R.drawable.ic_thumb_down_24dp),
                onClick = onFeedbackActionUseless,
                selected = feedbackStatus == FeedbackStatus.FEED_BACK_USELESS,
                feedbackStatus = feedbackStatus
            )
        }
    }
}

@Composable
fun chatContent(state: SupportTicketingChatUiState) {
    // The Column supplies the ColumnScope receiver that messageList needs.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top
    ) {
        messageList(messages = state.messages, isSeen = state.isSeen)
    }
}

@Composable
fun setChatStatusBarColor(
    windowModeApplierProvider: Provider<WindowPreferencesApplier>,
) {
    // The color is read during composition and converted to an ARGB int, which the effect below
    // captures.
    val statusBarColor = AppTheme.extraColors.gray02.toArgb()
    // A Unit key runs the effect once each time this enters composition. A later change to gray02
    // is not reapplied until it leaves and re-enters.
    LaunchedEffect(Unit) {
        // The provider is resolved inside the effect, and the safe call skips the update if get()
        // returns null.
        windowModeApplierProvider.get()?.applyWindowPreferences(StatusBarStyle.StatusBarColor(color = statusBarColor))
    }
}
