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
) : ComposeViewConstructor, SignupInteractor.SignupRouter {
    override val composeViewConstructor: ComposeViewConstructor get() = this

    @Composable
    override fun View() {
        // Collection pauses while the lifecycle is below STARTED.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Keyed on presenterHandler, so SignupScreen receives the same callbacks across
        // recompositions.
        val onPhoneNumberOTPClicked: () -> Unit =
            remember(presenterHandler) { { presenterHandler.sendEvent(SignupPresenterEvent.OnPhoneNumberOTPClicked) } }
        val onLinkedInImportClicked: () -> Unit =
            remember(presenterHandler) { { presenterHandler.sendEvent(SignupPresenterEvent.OnLinkedInImportClicked) } }
        val onOAuthCallback: () -> Unit =
            remember(presenterHandler) { { presenterHandler.sendEvent(SignupPresenterEvent.OnOAuthCallback) } }
        val onMediaRecorderClicked: () -> Unit =
            remember(presenterHandler) { { presenterHandler.sendEvent(SignupPresenterEvent.OnMediaRecorderClicked) } }

        // The screen is declared first. The step containers after it are full size, bottom-aligned
        // overlays.
        SignupScreen(
            uiState = state.value,
            onPhoneNumberOTPClicked = onPhoneNumberOTPClicked,
            onLInkedInImportClicked = onLinkedInImportClicked,
            onOAuthCallback = onOAuthCallback,
            onMediaRecorderClicked = onMediaRecorderClicked
        )
        // Navigation containers of the signup steps
        Container(
            navigatorContainer = navigatorContainer,
            name = PERSONAL_INFO_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
            contentAlignment = Alignment.BottomCenter,
            isOverlay = true
        )
        // Each step has its own named container, so steps routed to different names are shown in
        // separate slots.
        Container(
            navigatorContainer = navigatorContainer,
            name = SING_UP_CONFIRM_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
            contentAlignment = Alignment.BottomCenter,
            isOverlay = true
        )
        Container(
            navigatorContainer = navigatorContainer,
            name = ADDRESS_INFO_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
            contentAlignment = Alignment.BottomCenter,
            isOverlay = true
        )
        Container(
            navigatorContainer = navigatorContainer,
            name = CAR_INFO_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
            contentAlignment = Alignment.BottomCenter,
            isOverlay = true
        )
        Container(
            navigatorContainer = navigatorContainer,
            name = CERTIFICATE_INFO_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
            contentAlignment = Alignment.BottomCenter,
            isOverlay = true
        )
    }

    override fun onAttach() {}

    override fun onDetach() {}

    companion object {
        const val PERSONAL_INFO_CONTAINER = "PERSONAL_INFO_CONTAINER"
        /**
         * Containers and routing are matched by this exact string, so renaming it means updating
         * both.
         */
        const val SING_UP_CONFIRM_CONTAINER = "SING_UP_CONFIRM_CONTAINER"
        const val CERTIFICATE_INFO_CONTAINER = "CERTIFICATE_INFO_CONTAINER"
        const val ADDRESS_INFO_CONTAINER = "ADDRESS_INFO_CONTAINER"
        const val CAR_INFO_CONTAINER = "CAR_INFO_CONTAINER"
    }
}
