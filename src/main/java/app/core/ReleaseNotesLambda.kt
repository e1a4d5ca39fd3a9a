/*
 * One function object whose behaviour is chosen by an integer code fixed at construction, always
 * using the same update entity. Codes 0 and 2 copy a dashboard or root UI state with the update
 * set and its dialog flag on. Code 1 and every other code add one lazy-list item per release note.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope

class ReleaseNotesLambda(
    private val updateEntity: UpdateEntity,
    private val type: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // The argument is cast to the type the code expects, so a mismatched argument throws
        // ClassCastException.
        return when (type) {
            0 -> (p1 as DashboardUIState).copy(
                updateEntity = updateEntity,
                showUpdateDialog = true
            )

            1 -> (p1 as LazyListScope).items(
                count = updateEntity.releaseNotes.size,
                key = null,
                itemContent = ReleaseNoteItem(updateEntity)
            )

            2 -> (p1 as RootUiState).copy(
                updateEntity = updateEntity,
                forceUpdateDialogVisibility = true
            )

            else -> (p1 as LazyListScope).items(
                count = updateEntity.releaseNotes.size,
                key = null,
                itemContent = ReleaseNoteItemContent(updateEntity)
            )
        }
    }
}
