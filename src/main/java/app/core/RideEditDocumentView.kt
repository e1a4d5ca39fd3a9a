/*
 * Renders the edit-document screen in Compose by collecting the presenter's UI state and sending
 * user clicks to the presenter handler as EditDocumentAction events. A navigator container is
 * layered over the screen inside the same full-size box. Screens routed to that container slide in
 * from the bottom above the document form, while the form stays underneath.
 */
package app.core

import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.arch2.android.navigation.compose.AnimateType

class RideEditDocumentView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<EditDocumentInfoUiState, EditDocumentAction>
) : EditDocumentInfoInteractor.EditDocumentInfoView, ComposeViewConstructor {

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    /**
     * Returns itself, because this class also implements ComposeViewConstructor and supplies
     * View().
     */
    override val composeViewConstructor: ComposeViewConstructor get() {
        return this
    }

    @Suppress("MagicNumber")
    @Composable
    override fun View() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so
        // reads of uiState.value recompose the screen only while it is visible.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        val collapsingToolbarState = rememberCollapsingToolbarScaffoldState()
        // Both lambdas are keyed on presenterHandler, so they keep their identity across
        // recompositions and are rebuilt only when a different handler arrives. This one sends
        // CompleteDocumentClick, and the next one sends BackButtonClick.
        val openCameraCallback = remember(presenterHandler) { { presenterHandler.handleEvent(EditDocumentAction.CompleteDocumentClick) } }
        val doCoachMarkCalculations = remember(presenterHandler) { { presenterHandler.handleEvent(EditDocumentAction.BackButtonClick) } }
        BalyTheme {
            Box(Modifier.fillMaxSize(), Alignment.Center) {
                EditDocumentScreen(
                    scaffoldState = collapsingToolbarState,
                    showWaitingText = uiState.value.visibleUserInformationPendingText,
                    enabled = uiState.value.enableUserInformationText,
                    onBackPressed = doCoachMarkCalculations,
                    onClickCompleteDocument = openCameraCallback
                )

                // Declared after the screen, so it draws on top of it inside the Box and covers
                // the full size when a screen is pushed under this container tag.
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = EDIT_DOCUMENT_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom,
                    alignment = Alignment.TopCenter
                )
            }
        }
    }

    companion object {
        const val EDIT_DOCUMENT_CONTAINER = "EditDocumentUploader"
    }
}
