/*
 * Composes the signup screen and five navigation containers, one for each signup step, all driven
 * by one UI state flow. View collects presenterHandler.uiState and hands it to SignupScreen with
 * four callbacks. Each callback sends one SignupPresenterEvent through
 * presenterHandler.handleEvent. View then places the step containers, which share
 * navigatorContainer.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.arch2.android.navigation.compose.AnimateType

class SignupView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<SignupUiState, SignupPresenterEvent>
) : ComposeViewConstructor, SignupInteractor.SignupNavigator {
    /**
     * Returns itself, as the class implements ComposeViewConstructor.
     */
    override val composeViewConstructor: ComposeViewConstructor get() = this

    @Composable
    override fun View() {
        // Read as state.value and passed whole to SignupScreen, so any change in the state
        // recomposes the screen.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Remembered against presenterHandler, so each lambda keeps its identity across
        // recompositions and SignupScreen does not get new callbacks each frame.
        val onClickSignup: () -> Unit =
            remember(presenterHandler) { { presenterHandler.handleEvent(SignupPresenterEvent.SignupButtonClick) } }
        val onClickClose: () -> Unit =
            remember(presenterHandler) { { presenterHandler.handleEvent(SignupPresenterEvent.CloseButton) } }
        val onClickSignupDone: () -> Unit =
            remember(presenterHandler) { { presenterHandler.handleEvent(SignupPresenterEvent.SignupDone) } }
        val shownMessage: () -> Unit =
            remember(presenterHandler) { { presenterHandler.handleEvent(SignupPresenterEvent.MessageShown) } }

        SignupScreen(
            uiState = state.value,
            onClickSignup = onClickSignup,
            onCLickClose = onClickClose,
            onClickSignupDone = onClickSignupDone,
            shownMessage = shownMessage
        )
        // Navigation containers of the signup steps
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = PERSONAL_INFO_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
            alignment = Alignment.BottomCenter
        )
        // The five containers differ only in containerTag; each fills the size, slides in from the
        // bottom and aligns to the bottom center.
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = SING_UP_CONFIRM_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
            alignment = Alignment.BottomCenter
        )
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = ADDRESS_INFO_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
            alignment = Alignment.BottomCenter
        )
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = CAR_INFO_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
            alignment = Alignment.BottomCenter
        )
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = CERTIFICATE_INFO_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
            alignment = Alignment.BottomCenter
        )
    }

    /**
     * No-op lifecycle hooks: nothing is set up on attach or released on detach.
     */
    override fun onAttach() {}

    override fun onDetach() {}

    /**
     * Each value is the tag given to one Container in View, and it is the only argument that tells
     * those containers apart.
     */
    companion object {
        const val PERSONAL_INFO_CONTAINER = "PERSONAL_INFO_CONTAINER"
        const val SING_UP_CONFIRM_CONTAINER = "SING_UP_CONFIRM_CONTAINER"
        const val CERTIFICATE_INFO_CONTAINER = "CERTIFICATE_INFO_CONTAINER"
        const val ADDRESS_INFO_CONTAINER = "ADDRESS_INFO_CONTAINER"
        const val CAR_INFO_CONTAINER = "CAR_INFO_CONTAINER"
    }
}
