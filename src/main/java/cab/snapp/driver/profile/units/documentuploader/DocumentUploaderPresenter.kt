/*
 * Renders the document uploader screen in Compose from the state flow held by presenterHandler.
 * Each user action becomes an ImageUploadEvent that is passed back to that same handler. View
 * collects the state, then composes the snackbars, the screen and a loading overlay, in that
 * order, inside BalyTheme. Every snackbar dispatches MessageShown through its onShown callback.
 */
package cab.snapp.driver.profile.units.documentuploader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.core.BalyTheme
import app.core.ComposeViewConstructor
import app.core.DocumentUploaderScreen
import app.core.DocumentUploaderUiState
import app.core.ImageUploadEvent
import app.core.NavigatorContainer
import app.core.ShowFullScreenLoading
import app.core.SnackbarInApp
import app.core.SnackbarStyles
import app.core.StatefulPresenter
import cab.snapp.driver.profile.R
import cab.snapp.driver.profile.units.documentuploader.arc.ImageType

class DocumentUploaderPresenter(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<DocumentUploaderUiState, ImageUploadEvent>
) : ComposeViewConstructor,
    DocumentUploaderInteractor.DocumentUploaderViewContract {
    /**
     * Returns itself, so this one object serves as both the view contract and the Compose view
     * builder.
     */
    override val composeViewConstructor: ComposeViewConstructor get() = this

    /**
     * Attach and detach do nothing here, because state and event handling sit in presenterHandler.
     */
    override fun onAttach() {}

    override fun onDetach() {}

    @Composable
    override fun View() {
        // Collection is lifecycle-aware and pauses below STARTED by default. Each new state
        // recomposes everything inside BalyTheme.
        val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
        BalyTheme {
            // The snackbars come before the screen, and the loading overlay after it, so the
            // overlay is composed last.
            showSnackbars(
                { presenterHandler.handleEvent(ImageUploadEvent.MessageShown) },
                uiState
            )
            // Each callback wraps its arguments in the matching event. A capture carries the uri,
            // file path and image type, while an upload carries only the path and type.
            DocumentUploaderScreen(
                onBackPress = { presenterHandler.handleEvent(ImageUploadEvent.OnCloseClick) },
                uiState = uiState,
                onSubmitClickListener = {
                    presenterHandler.handleEvent(ImageUploadEvent.OnConfirmClick)
                },
                onCaptureClickListener = { uri, filePath: String, imageType: ImageType ->
                    presenterHandler.handleEvent(ImageUploadEvent.OnCaptureClickListener(uri, filePath, imageType))
                },
                uploadImageClickListener = { filePath: String, imageType: ImageType ->
                    presenterHandler.handleEvent(ImageUploadEvent.UploadImageClickListener(filePath, imageType))
                }
            )

            ShowFullScreenLoading(
                uiState.showFullscreenLoading
            )
        }
    }

    @Composable
    fun showSnackbars(onDismiss: () -> Unit, uiState: DocumentUploaderUiState) {
        // Every snackbar shares this one onDismiss, so whichever is shown sends the same
        // MessageShown event.
        showSuccessSnackbar(onDismiss, uiState)
        showErrorSnackbar(onDismiss, uiState)
    }

    @Composable
    fun showErrorSnackbar(onDismiss: () -> Unit, uiState: DocumentUploaderUiState) {
        // Always composed, and only showGeneralError decides whether it is visible.
        SnackbarInApp(
            message = stringResource(R.string.error),
            snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
            isVisible = uiState.showGeneralError,
            onShown = onDismiss
        )

        // message holds the interactor's last upload message. Its snackbar exists only while it is non-null,
        // and it is then always visible.
        uiState.message?.let {
            SnackbarInApp(
                message = stringResource(it.resId),
                snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                isVisible = true,
                onShown = onDismiss
            )
        }
    }

    @Composable
    fun showSuccessSnackbar(onDismiss: () -> Unit, uiState: DocumentUploaderUiState) {
        // Two independent success snackbars, each tied to its own flag. If both flags are set,
        // both are composed with isVisible true.
        SnackbarInApp(
            message = stringResource(R.string.document_info_confirmed),
            snackbarStyle = SnackbarStyles.SuccessSnackbarStyle,
            isVisible = uiState.showSubmitSuccessfully,
            onShown = onDismiss
        )

        SnackbarInApp(
            message = stringResource(R.string.document_info_upload_success),
            snackbarStyle = SnackbarStyles.SuccessSnackbarStyle,
            isVisible = uiState.showUploadedSuccessfullyToast,
            onShown = onDismiss
        )
    }
}
