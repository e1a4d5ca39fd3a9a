/*
 * Builds the document uploader screen: a collapsing-toolbar scaffold with an app bar that is
 * titled from a string resource and handles back presses, and a body that receives the UI state
 * and the capture, upload and submit callbacks.
 */
package app.core

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.profile.R
import cab.snapp.driver.profile.units.documentuploader.arc.ImageType
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@Composable
fun DocumentUploaderScreen(
    onCaptureClickListener: (Uri, String, ImageType) -> Unit,
    uiState: DocumentUploaderUiState,
    onBackPress: () -> Unit,
    onSubmitClickListener: () -> Unit,
    uploadImageClickListener: (String, ImageType) -> Unit
) {
    // One remembered scaffold state is shared by the scaffold, the toolbar shadow modifier and the
    // app bar, so all three follow the same collapse progress across recompositions.
    val state = rememberCollapsingToolbarScaffoldState()
    CollapsingToolbarScaffold(
        modifier = Modifier.fillMaxSize(),
        state = state,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        enabled = false,
        toolbarModifier = Modifier.collapsingToolbarShadow(state),
        toolbar = {
            CollapsingAppbar(
                stringResource(id = R.string.edit_user_information_edit_document_info),
                state,
                onBackPress
            )
        })
    {
        // The callbacks and uiState are passed through unchanged, so the body handles every user
        // action through these parameters.
        DocumentUploaderBody(
            onCaptureClickListener,
            uploadImageClickListener,
            onSubmitClickListener,
            uiState
        )
    }
}
