package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import me.onebone.toolbar.CollapsingToolbarScaffoldState

/**
 * Parts of the support ticket chat screen (DocumentUploadScreen).
 */
@Composable
fun LayoutEffects.ToolbarContent(
    scaffoldState: CollapsingToolbarScaffoldState,
    onBackClick: () -> Unit,
    uiState: State<SupportTicketingChatUiState>,
) {
    // The title is the opened ticket's subcategory title.
    CollapsingAppbar(
        title = uiState.value.toolbarTitle.orEmpty(),
        state = scaffoldState,
        navigationIconClick = onBackClick,
    )
}

@Composable
fun ToolbarOverlayContent(uiState: State<SupportTicketingChatUiState>) {
    chatContent(uiState.value)
}

/**
 * The "did it help?" row: a useful answer closes the feedback, a useless one offers the support
 * phone. Shown only while a feedback status is set.
 */
@Composable
fun FeedbackContent(
    onSupportPhoneClick: () -> Unit,
    onFeedbackClose: () -> Unit,
    uiState: State<SupportTicketingChatUiState>,
) {
    val feedbackStatus = uiState.value.feedbackStatus ?: return
    feedbackButtons(
        onFeedbackActionUseful = onFeedbackClose,
        onFeedbackActionUseless = onSupportPhoneClick,
        feedbackStatus = feedbackStatus,
    )
}
