/*
 * Renders the phone-number editing screen in Compose. It collects the presenter's UI state and
 * turns user actions into EditPersonalInfoEvent values sent to the presenter handler. It draws the
 * personal-info screen, the confirm dialog and a navigation container stacked in one full-size
 * Box. Child screens attached through the navigator container appear in the container tagged
 * EDIT_PHONE_NUMBER_CONTAINER.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class EditPhoneNumberScreen(
    override  val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<EditPersonalInfoUiState, EditPersonalInfoEvent>
) : EditPersonalInfoUnit.ComposeNavigationHost, ComposeViewConstructor {

    /**
     * The screen acts as its own view constructor, so the host hands out this same instance.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // the dialog's phone number updates only while the screen is visible.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Each callback is remembered with presenterHandler as the key, so recompositions reuse
        // the same lambda and children are not recomposed for a new one. A different handler
        // yields new lambdas.
        val onPersonalInfoDismiss: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(EditPersonalInfoEvent.BackButtonClick) }
        }
        val onPersonalInfoNavigate: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(EditPersonalInfoEvent.EditPhoneNumberClick) }
        }
        val onPhoneConfirm: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(EditPersonalInfoEvent.ConfirmEditPhoneNumber) }
        }
        val onPhoneDismiss: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(EditPersonalInfoEvent.ConfirmEditPhoneNumberShown) }
        }
        BalyTheme {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
            ) {
                // Box draws its children in order, so the dialog sits above the personal-info
                // screen and the child container is drawn above both.
                EditPersonalInfoScreen(
                    onPersonalInfoDismiss,
                    onPersonalInfoNavigate,
                )
                ConfirmEditPhoneNumberDialog(
                    state.value.phoneNumber,
                    onPhoneConfirm,
                    onPhoneDismiss,
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = EDIT_PHONE_NUMBER_CONTAINER,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    override fun onAttach() = Unit

    override fun onDetach() = Unit

    companion object {
        const val EDIT_PHONE_NUMBER_CONTAINER = "EDIT_PHONE_NUMBER_CONTAINER"
    }
}
