/*
 * Hosts the in-call screen inside an Activity and keeps the window's status bar in step with the
 * call state. On first composition View captures the Activity window and its current status bar
 * color. Each recomposition then recolors the bar from the presenter's uiState, and onDetach
 * writes the captured color back. The call screen and a navigator container tagged CALL_CONTAINER
 * are drawn inside the same theme.
 */
package app.core

import android.app.Activity
import android.graphics.Color
import android.view.Window
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class CallContainerView(
    override val navigatorContainer: NavigatorContainer,
    private val presenter: PresenterHandler<CallUiState, CallUiEvent>,
) : CallInteractor.CallScreen, ComposeViewConstructor {
    private var savedStatusBarColor: Int = Color.TRANSPARENT
    /**
     * Null until View first composes, so an onDetach before that leaves the status bar alone.
     */
    private var window: Window ?= null

    override fun onAttach() {

    }

    override fun onDetach() {
        window?.statusBarColor = savedStatusBarColor
    }

    @Composable
    override fun View() {
        // The view's context must be an Activity; any other context makes this cast throw.
        val context = LocalView.current.context as Activity
        window = context.window

        // Remember the original status bar color so it can be restored on detach
        remember(presenter) {
            // Runs once per presenter instance, during the first composition, before the bar is
            // recolored below.
            savedStatusBarColor = window?.statusBarColor ?: Color.TRANSPARENT
        }

        // Collection runs only while the lifecycle is at least STARTED, so the bar is not
        // recolored while the screen is stopped.
        val uiState by presenter.uiState.collectAsStateWithLifecycle()

        BalyTheme(enableBottomNavBarModifications = false) {
            updateStatusBarColor(
                window,
                uiState.resetStatusBarColor,
                savedStatusBarColor,
                uiState.showInCallToast
            )

            CallScreen(callState = uiState, clickGoToInCallPage = { presenter.handleEvent(CallUiEvent(CallUiEventType.SHOW_IN_CALL_ATTACHED_SCREEN)) })

            Container(
                navigatorContainer = navigatorContainer,
                containerTag = CALL_CONTAINER,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    @Composable
    private fun updateStatusBarColor(
        window: Window?,
        resetStatusBarColor: Boolean,
        savedStatusBarColor: Int,
        showInCallToast: Boolean,
    ) {
        // When reset is false the bar keeps whatever color it already has. When reset is true, a
        // shown toast gives green and a hidden toast gives the saved color.
        if (resetStatusBarColor) {
            val statusBarColor = if (showInCallToast) {
                AppTheme.extraColors.green.toArgb()
            } else savedStatusBarColor

            window?.statusBarColor = statusBarColor
        }
    }

    override val composeViewConstructor: ComposeViewConstructor = this

    companion object {
        const val CALL_CONTAINER = "CALL_CONTAINER"
    }
}
