/*
 * Renders one row of the messages list from the paging items at a given index. The row is padded
 * at the top, and its content comes from RowMessage, which receives the shared UI state and click
 * handler.
 */
package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.paging.compose.LazyPagingItems
import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
fun LazyItemScope.MessageItemContent(
    index: Int,
    messagesLazyPagingItems: LazyPagingItems<NotificationCenterItem>,
    uiState: State<MessageListState>,
    onMessageItemClick: (NotificationCenterItem) -> Unit
) {
    // Indexing LazyPagingItems tells Paging which item was accessed and returns null for a
    // placeholder, so an unloaded slot renders nothing.
    val messageItem = messagesLazyPagingItems[index]
    messageItem?.let { item ->
        Row(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_large)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RowMessage(item, uiState, onMessageItemClick)
        }
    }
}
