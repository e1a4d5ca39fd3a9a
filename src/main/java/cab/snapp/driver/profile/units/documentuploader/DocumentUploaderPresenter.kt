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
    PresenterLifecycle {
    /**
     * This presenter is its own compose view constructor.
     */
    override fun getComposeViewConstructor(): ComposeViewConstructor = this

    override fun onAttach() {}

    override fun onDetach() {}

    @Composable
    override fun View() {
        // This state is collected only while the lifecycle is at least STARTED.
        val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
        BalyTheme {
            // Every snackbar shares one dismiss callback that sends ConsumeEvent, so dismissing
            // any snackbar consumes the pending event.
            showSnackbars(
                { presenterHandler.update(ConsumeEvent) },
                uiState
            )
            DocumentUploaderScreen(
                onBackPress = this::navigatorContainer,
                state = uiState,
                doneActionCallback = {
                    presenterHandler.update(DoneButtonClickedEvent)
                },
                cameraActionEvent = {
                    presenterHandler.update(CameraButtonClickedEvent)
                },
                galleryActionEvent = { filePath: String, imageType: ImageType ->
                    presenterHandler.update(GalleryButtonClickedEvent(filePath, imageType))
                }
            )

            // The loading overlay is composed after the screen and follows showFullscreenLoading.
            ShowFullScreenLoading(
                uiState.showFullscreenLoading
            )
        }
    }

    @Composable
    private fun showSnackbars(onDismiss: () -> Unit, uiState: DocumentUploaderUiState) {
        // Success snackbars are composed before error snackbars. Each has its own visibility flag,
        // so several can be visible at once.
        showSuccessSnackbar(onDismiss, uiState)
        showErrorSnackbar(onDismiss, uiState)
    }

    @Composable
    private fun showErrorSnackbar(onDismiss: () -> Unit, uiState: DocumentUploaderUiState) {
        SnackbarInApp(
            message = stringResource(R.string.error),
            style = SnackbarStyles.ErrorSnackbarStyle,
            isVisible = uiState.showGeneralError,
            onDismiss = onDismiss
        )

        // showError holds a string resource id. Its snackbar exists only while the id is non-null,
        // and it is then always visible.
        uiState.showError?.let {
            SnackbarInApp(
                message = stringResource(it),
                style = SnackbarStyles.ErrorSnackbarStyle,
                isVisible = true,
                onDismiss = onDismiss
            )
        }
    }

    @Composable
    private fun showSuccessSnackbar(onDismiss: () -> Unit, uiState: DocumentUploaderUiState) {
        SnackbarInApp(
            message = stringResource(R.string.document_info_confirmed),
            style = SnackbarStyles.SuccessSnackbarStyle,
            isVisible = uiState.showSubmitSuccessfully,
            onDismiss = onDismiss
        )

        SnackbarInApp(
            message = stringResource(R.string.document_info_upload_success),
            style = SnackbarStyles.SuccessSnackbarStyle,
            isVisible = uiState.showUploadedSuccessfullyToast,
            onDismiss = onDismiss
        )
    }
}
