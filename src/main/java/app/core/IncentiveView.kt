/*
 * Draws the incentive screen from the presenter handler's UI state and sends each user action back
 * as an IncentiveScreenEvent. Inside BalyTheme and a Surface, View shows IncentiveScreen with a
 * navigation Container over it. The class is its own ComposeViewConstructor, and its attach and
 * detach hooks do nothing.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.arch2.android.navigation.compose.AnimateType

class IncentiveView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<IncentiveUiState, IncentiveScreenEvent>
) : IncentiveInteractor.IncentiveView, ComposeViewConstructor {

    @Composable
    override fun View() {
        // Collected with lifecycle awareness, so updates pause while the lifecycle is below
        // started; reading state.value triggers recomposition when it changes.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()

        // Each callback is remembered per presenterHandler, so it keeps one instance across
        // recompositions.
        val onActivePlanExpanded: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(IncentiveScreenEvent.ActivePlanExpanded) }
        }
        val onTimerFinished: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(IncentiveScreenEvent.UpcomingTimerFinished) }
        }
        val onHistoryClicked: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(IncentiveScreenEvent.IncentiveHistoryClicked) }
        }
        val onTryAgain: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(IncentiveScreenEvent.TryAgain) }
        }
        val onBackPressed: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(IncentiveScreenEvent.NavigationBack) }
        }

        BalyTheme {
            Surface {
                // Arguments are positional and must follow IncentiveScreen's parameter order.
                IncentiveScreen(
                    state.value.incentivesState,
                    onActivePlanExpanded,
                    onTimerFinished,
                    onHistoryClicked,
                    onTryAgain,
                    onBackPressed,
                    state.value.minPendingOrMaxActiveRemainingTime
                )

                // Declared after IncentiveScreen, so screens shown under INCENTIVE_CONTAINER draw
                // above it.
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = INCENTIVE_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom,
                    alignment = Alignment.TopCenter
                )
            }
        }
    }

    /**
     * Returns itself, since this class already implements ComposeViewConstructor.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() {}

    override fun onDetach() {}

    companion object {
        /**
         * Tag that names the Container drawn in View.
         */
        const val INCENTIVE_CONTAINER = "incentive_container"
    }
}
