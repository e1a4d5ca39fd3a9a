package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Row content of the release-note lists in the update dialogs (ReleaseNotesLambda): one full-width
 * text per note, the note at the item's index, as UpdateDialog draws them.
 */
fun ReleaseNoteItem(updateEntity: UpdateEntity): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(text = updateEntity.releaseNotes[index], modifier = Modifier.fillMaxWidth())
}

/** The same row for the forced-update dialog of the root unit. */
fun ReleaseNoteItemContent(updateEntity: UpdateEntity): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(text = updateEntity.releaseNotes[index], modifier = Modifier.fillMaxWidth())
}
