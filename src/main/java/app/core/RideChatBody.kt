package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.ride.R
import cab.snapp.snapp_core_messaging.model.Message

/**
 * Body of the ride chat: the message list (with its loading and empty states) and, while
 * showConnectionError is true, the connectivity dialog offering a retry.
 */
@Composable
fun RideBody(
    modifier: Modifier,
    messages: List<Message>?,
    isLoading: Boolean,
    currentUser: ChatPartner?,
    retry: () -> Unit,
    showConnectionError: Boolean,
    onDismissConnectionDialog: () -> Unit,
    lazyListState: LazyListState,
) {
    MessageView(modifier, messages, isLoading, currentUser, lazyListState)
    if (showConnectionError) {
        ConnectionDialog(
            retry = retry,
            onDismiss = onDismissConnectionDialog,
            title = stringResource(id = R.string.ride_chat_connectivity_error_header),
            positiveButtonText = stringResource(id = R.string.cheetah_connectivity_error_retry),
            description = stringResource(id = R.string.ride_chat_connectivity_error_description),
        )
    }
}
