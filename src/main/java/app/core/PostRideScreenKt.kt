/*
 * Renders the post-ride screen by collecting the presenter's UI state with lifecycle awareness and
 * showing up to two one-shot snackbars over two stacked navigation containers. Each snackbar
 * appears while its state field is set, hides itself once shown, and then sends an event to the
 * presenter through handleEvent. Both containers share one navigator and differ only by tag.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.ride.R

@Composable
fun RideScreen(internalNavigator: NavigatorContainer, rideScreenPresenter: StatefulPresenter<PostRideUiState, PostRideUiEvent>) {
    BalyTheme {
        val uiState: PostRideUiState by rideScreenPresenter.uiState.collectAsStateWithLifecycle()
        if (uiState.showRideForceFinishedToast) {
            // remember keeps this visibility across recompositions, so once onShown hides the
            // snackbar it stays hidden even while the flag is still true; it resets only if this
            // branch leaves composition.
            var forceFinishedToastVisible by remember { mutableStateOf(true) }
            SnackbarInApp(
                message = stringResource(R.string.in_ride_force_finish_notification_message),
                snackbarStyle = SnackbarStyles.InfoSnackbarStyle,
                isVisible = forceFinishedToastVisible,
                onShown = {
                    forceFinishedToastVisible = false
                    rideScreenPresenter.handleEvent(PostRideUiEvent.Ready.INSTANCE)
                },
            )
        }
        uiState.showError?.let {
            // An empty error message falls back to the generic error string; this snackbar sends
            // Loading when shown, whereas the force-finish one sends Ready.
            var errorVisible by remember { mutableStateOf(true) }
            SnackbarInApp(
                message = it.ifEmpty { stringResource(id = R.string.error) },
                snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                isVisible = errorVisible,
                onShown = {
                    errorVisible = false
                    rideScreenPresenter.handleEvent(PostRideUiEvent.Loading.INSTANCE)
                },
            )
        }

        Box(modifier = Modifier) {
            Container(
                navigatorContainer = internalNavigator,
                containerTag = "POST_RIDE_CONTAINER",
                modifier = Modifier.Companion.fillMaxSize(),
                animateType = AnimateType.SlideInFromBottom,
            )
            // Declared second, so this container is drawn above the post-ride container inside the
            // Box.
            Container(
                navigatorContainer = internalNavigator,
                containerTag = "RIDE_RATING_CONTAINER",
                modifier = Modifier.Companion.fillMaxSize(),
                animateType = AnimateType.SlideInFromBottom,
            )
        }
    }
}
