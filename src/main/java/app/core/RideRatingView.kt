/*
 * Compose view for post-ride rating: it renders the feedback screen from the presenter's state,
 * overlays a navigator container and turns user callbacks into presenter events. Each callback is
 * remembered, so recomposition reuses the same lambda, and the view serves as its own compose
 * constructor.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class RideRatingView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<PostRideRatingState, PostRideRatingEvent>,
) : PostRideRatingInteractor.Listener, ComposeViewConstructor {

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() {
        // no-op
    }

    override fun onDetach() {

    }

    @Composable
    override fun View() {
        BalyTheme {
            // Collection pauses while the lifecycle is below started, so state updates stop
            // arriving when the screen is hidden.
            val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
            val onSubmitKarma = remember(presenterHandler) { { presenterHandler.dispatchEvent(PostRideRatingEvent.SubmitKarma) } }
            // Remembered with no key, so this lambda keeps the first presenterHandler it captured.
            val onSubmitRating = remember { { rate: RatingSelected -> presenterHandler.dispatchEvent(PostRideRatingEvent.SubmitScoreRating(rate)) } }
            val onSubmitRide = remember(presenterHandler) { {
                presenterHandler.dispatchEvent(PostRideRatingEvent.SubmitFeedback)
            } }
            val onUpdatePrefetchedData = remember(presenterHandler) { { presenterHandler.dispatchEvent(PostRideRatingEvent.SubmitPrefetchedData) } }
            val onSkipRating = remember(presenterHandler) { { presenterHandler.dispatchEvent(PostRideRatingEvent.SkipRating) } }
            // Held across recompositions; onHasRating reads their values when it is called, not
            // when it is created.
            val hasTripRating = remember { mutableStateOf(false) }
            val hasTipRating = remember { mutableStateOf(false) }
            val onHasRating = remember(presenterHandler) { {
                presenterHandler.dispatchEvent(PostRideRatingEvent.HasRating(hasTipRating.value, hasTripRating.value))
            }}

            Box(modifier = Modifier
                .fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                // Drawn first, so the container below is layered on top within the bottom-centred
                // Box.
                PostRideFeedbackScreen(uiState.value, onUpdatePrefetchedData)

                // Keyed by RIDE_RATING_CONTAINER, the same name exposed in the companion for other
                // code to target this container.
                Container(
                    navigatorContainer,
                    RIDE_RATING_CONTAINER,
                    Modifier.fillMaxSize(),
                    null,
                    null,
                    true,
                    false,
                )
            }
        }
    }

    companion object {
        const val RIDE_RATING_CONTAINER = "RIDE_RATING_CONTAINER"
    }
}
