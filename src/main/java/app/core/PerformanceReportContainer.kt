package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class PerformanceReportContainer(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<PerformanceReportUiState, PerformanceReportEvent>
) : PerformanceReportInteractor.PerformanceReportView, ComposeViewConstructor {

    companion object {
        const val COMPOSE_PERFORMANCE_REPORT_CONTAINER = "performanceReportContainer"
    }

    override fun getComposeViewConstructor(): ComposeViewConstructor {
        return this
    }

    @Composable
    override fun View() {
        // Each callback is remembered per presenterHandler, so recompositions hand the screen the
        // same lambda instances instead of new ones.
        val hideToast = remember(presenterHandler) { { presenterHandler.dispatch(HideToast) } }
        val showBottomSheetLoading = remember(presenterHandler) { { presenterHandler.dispatch(UpdateBottomSheetLoading) } }
        val showSnackBar = remember(presenterHandler) { { presenterHandler.dispatch(UpdateMessageToShowInSnackBar) } }
        val showLoading = remember(presenterHandler) { { presenterHandler.dispatch(UpdateLoading) } }
        val showError = remember(presenterHandler) { { presenterHandler.dispatch(UpdateErrorState) } }
        val closeLoading = remember(presenterHandler) { { presenterHandler.dispatch(CloseLoading) } }
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()

        Box(modifier = Modifier.fillMaxSize()) {
            PerformanceReportScreen(
                modifier = Modifier.fillMaxSize(),
                state = uiState.value,
                showSnackBar = showSnackBar,
                showBottomSheetLoading = showBottomSheetLoading,
                showError = showError,
                showLoading = showLoading,
                closeLoading = closeLoading
            )
            // Drawn after the screen inside the Box, so this container stacks on top of it over
            // the same area.
            Container(
                navigatorContainer = navigatorContainer,
                tag = COMPOSE_PERFORMANCE_REPORT_CONTAINER,
                modifier = Modifier.fillMaxSize()
            )
        }
        // The toast appears only when errorMessage holds non-whitespace text. Null, empty or
        // spaces-only messages show nothing, though the untrimmed message is what gets passed on.
        uiState.value.errorMessage?.let {
            it.trim().takeIf { message -> message.isNotBlank() }?.let {
                CheckShowToast(uiState.value.errorMessage, hideToast)
            }
        }
    }

    override fun onAttach() {}

    override fun onDetach() {}
}
