/*
 * Shows the profile screen from presenter state, with two navigation containers stacked above it,
 * and tints the status bar while the view is in use. View collects ProfileState, remembers three
 * event callbacks keyed on the presenter, applies the status bar color once, then layers the
 * screen and the containers in a Box. onDetach resets the status bar color that SetStatusBarColor
 * applied.
 */
package app.core

import core.WindowPreferencesApplier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.arch2.android.navigation.compose.AnimateType
import javax.inject.Provider

class ProfileComposeView
constructor(
    override val navigatorContainer: NavigatorContainer,
    profileInteractor: UserInformationInteractor,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier?>,
    private val presenterHandler: StatefulPresenter<ProfileState, UserInformationEvent>
) : UserInformationInteractor.UserInformationView, ComposeViewConstructor {

    companion object {
        /**
         * Navigation finds these containers by tag, so any code that pushes into them has to use
         * the same strings.
         */
        const val EDIT_PROFILE_INFO_CONTAINER = "EDIT_PROFILE_INFO_CONTAINER"
        const val PETROL_CONTAINER = "PETROL_CONTAINER"
    }

    override val composeViewConstructor = this

    @Composable
    override fun View() {
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Keyed on presenterHandler, so each lambda keeps its identity across recompositions.
        val editProfile = remember(presenterHandler) {
            {
                presenterHandler.handleEvent(
                    UserInformationEvent.EditProfile
                )
            }
        }
        val shownErrorMessage = remember(presenterHandler) {
            {
                presenterHandler.handleEvent(
                    UserInformationEvent.ShownErrorMessage
                )
            }
        }
        val back = remember(presenterHandler) {
            { presenterHandler.handleEvent(UserInformationEvent.Back) }
        }
        SetStatusBarColor()
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The arguments are positional: state, then back, edit, and error-shown callbacks.
            ProfileScreen(uiState.value, back, editProfile, shownErrorMessage)
            // The containers come after ProfileScreen in the Box, so their content is drawn on top
            // of it.
            ShowContainers()
        }
    }

    @Composable
    fun ShowContainers() {
        app.core.Container(
            navigatorContainer = navigatorContainer,
            containerTag = EDIT_PROFILE_INFO_CONTAINER,
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            animateType = AnimateType.SlideInFromBottom
        )
        app.core.Container(
            navigatorContainer = navigatorContainer,
            containerTag = PETROL_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
        )
    }

    @Composable
    fun SetStatusBarColor() {
        // The color is read during composition, because MaterialTheme.colors is only available
        // there. LaunchedEffect(Unit) applies it once per entry into composition, so a later theme
        // change is not reapplied.
        val color = MaterialTheme.colors.primaryVariant.toArgb()
        LaunchedEffect(Unit) {
            // The provider is asked each time, and a null applier skips the call.
            windowPreferencesApplier.get()?.applyWindowPreferences(
                StatusBarStyle.StatusBarColor(color)
            )
        }
    }

    override fun onAttach() {
    }

    override fun onDetach() {
        // Resets the status bar color applied in SetStatusBarColor.
        windowPreferencesApplier.get()?.applyWindowPreferences(
            StatusBarStyle.ResetStatusBarColor()
        )
    }

}
