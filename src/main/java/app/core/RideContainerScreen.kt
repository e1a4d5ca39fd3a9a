/*
 * Draws the compose side of the ride screen. It shows two full-size, bottom-aligned containers on
 * one navigator, plus error and info snackbars driven by the presenter's ui state. The screen
 * serves as its own ComposeViewConstructor. State flows from presenterHandler.uiState, collected
 * with lifecycle awareness, into the snackbars. Showing either snackbar sends ScreenEvent.Dismiss
 * back to the presenter.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cab.snapp.driver.ride.R

/**
 * RideContainerScreen
 *
 * @param presenterHandler - presenter handler to handle the state of the screen
 * Composable screen (view side)
 * Provides the UI for container of ride view
 * */
internal class RideContainerScreen(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<OnlineUiState, ScreenEvent>
) : OnlineInteractor.View2,
    ComposeViewConstructor {

    // -----------------------------------------------------------------------------------------------------------------
    // -------------------------------------------- MVI Contact Functions --------------------------------------------
    // -----------------------------------------------------------------------------------------------------------------

    override fun onAttach() = Unit
    /**
     * No attach or detach work is done; all screen state arrives through uiState in View.
     */
    override fun onDetach() = Unit

    // -----------------------------------------------------------------------------------------------------------------
    // ------------------------------------------------------ Constants ----------------------------------------------
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Constants values
     * */
    companion object {
        /**
         * The two containers differ only by these tags, which are passed to Container as
         * containerTag.
         */
        internal const val COMPOSE_IN_RIDE_CONTAINER = "IN_RIDE_CONTAINER"
        internal const val COMPOSE_ONLINE_CONTAINER = "ONLINE_CONTAINER"
    }

    // -----------------------------------------------------------------------------------------------------------------
    // ------------------------------------------------ Composable Screen --------------------------------------------
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * This screen builds its own compose view
     * */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    /**
     * Reading uiState.value below makes View recompose on every new state.
     */
    @Composable
    override fun View() {
        // Collects the ui state from the [presenterHandler]
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()

        // The in-ride container shares navigatorContainer with the online container below.
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = COMPOSE_IN_RIDE_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.BottomCenter,
            clipSharped = false,
        )

        // Same settings as the in-ride container, so only the tag separates them.
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = COMPOSE_ONLINE_CONTAINER,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.BottomCenter,
            clipSharped = false,
        )

        // Visibility follows non-null errorTextToast. With "" the snackbar still shows, because
        // orEmpty gives "" and ifEmpty swaps in the generic error text. With null the snackbar is
        // hidden.
        SnackbarInApp(
            snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
            message = uiState.value.errorTextToast.orEmpty().ifEmpty {
                // Allowed inside the lambda because ifEmpty is inline, so this composable call
                // runs in View's composition.
                stringResource(id = R.string.error)
            },
            isVisible = uiState.value.errorTextToast != null,
            onShown = { presenterHandler.handleEvent(ScreenEvent.Dismiss) },
        )

        // No fallback text here, so an empty infoTextToast shows an empty message. Both snackbars
        // send the same Dismiss event.
        SnackbarInApp(
            snackbarStyle = SnackbarStyles.InfoSnackbarStyle,
            message = uiState.value.infoTextToast.orEmpty(),
            isVisible = uiState.value.infoTextToast != null,
            onShown = { presenterHandler.handleEvent(ScreenEvent.Dismiss) },
        )
    }
}
