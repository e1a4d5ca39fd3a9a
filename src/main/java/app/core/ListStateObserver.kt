/*
 * Builds a snapshot flow of the list's first visible index.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

suspend fun ListStateObserver(
    holder: LazyListState
) {
    snapshotFlow { holder.firstVisibleItemIndex }
}
