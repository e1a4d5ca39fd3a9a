/*
 * Shows the vehicle-info edit screen in Compose and also serves as its router. The screen is drawn
 * from the presenter's UI state, and the edit and back callbacks send EDIT and EXIT events back to
 * the presenter. A navigation container laid over the screen hosts child routes. onAttach and
 * onDetach do nothing.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cab.snapp.arch2.android.navigation.compose.AnimateType

class EditCarInfoView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<EditVehicleInfoUiState, EditVehicleInfoSealedEffect>,
) : ComposeViewConstructor, EditVehicleInfoInteractor.EditVehicleInfoRouter {

    /**
     * Returns this instance, because the class is both the view constructor and the router.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    companion object {
        /**
         * Passed as containerTag to the Container in EditCarContainer.
         */
        const val EDIT_CAR_SPACER_CONTAINER: String = "EDIT_CAR_SPACER_CONTAINER"
    }

    override fun onAttach() {
    }

    @Composable
    override fun View() {
        // The state is collected only while the lifecycle is at least STARTED.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Keyed on presenterHandler so the lambda keeps the same identity across recompositions.
        // It is rebuilt only when the handler changes.
        val interactor = remember(presenterHandler) {
            { presenterHandler.handleEvent(EDIT) }
        }
        val backInteractor = remember(presenterHandler) {
            { presenterHandler.handleEvent(EXIT) }
        }
        BalyTheme {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                EditVehicleInfoScreen(
                    state = state.value,
                    backInteractor = backInteractor,
                    interactor = interactor,
                )
                // Declared after the screen inside the Box, so it is drawn on top of it.
                EditCarContainer()
            }
        }
    }

    override fun onDetach() {
    }

    // Navigation host drawn above the edit screen; child routes slide in from the bottom.
    @Composable
    fun EditCarContainer() {
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = EDIT_CAR_SPACER_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
        )
    }
}
