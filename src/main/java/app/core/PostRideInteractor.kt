/*
 * Turns post-ride event streams into updates of one shared UI state. Once attached, it starts
 * collectors in interactorScope. An in-ride force-finish event raises the toast flag, a finish
 * error with a text payload sets the shown error, and bottom-sheet actions lock or unlock the
 * view. UI events from the state store reset those flags after they are shown. A back press also
 * raises the toast flag.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.ride.units.postride.api.PostRideActions
import cab.snapp.driver.ride.units.postride.api.PostRideBottomSheetActions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class PostRideInteractor : BaseInteractor<PostRideInteractor, PostRideRouter, PostRideInteractor.PostRideUnitBuilder, PostRideDataProvider>() {
    @Inject
    lateinit var state: StateStore<PostRideUiState, PostRideUiEvent>

    @Inject
    lateinit var postRideActions: SharedEventFlow<PostRideActions>

    @Inject
    lateinit var inRideEvents: SharedEventFlow<Pair<String, Any>>

    @Inject
    lateinit var postRideEvents: Flow<Pair<String, Any>>

    @Inject
    lateinit var postRideBottomSheetActions: SharedEventFlow<PostRideBottomSheetActions>

    override fun getSavedInstanceState(): Bundle? = null

    override fun getSavedInstanceTag(): String = "PostRide_TAG"

    /**
     * Called when interactor is attached to the view
     * @param savedInstanceState loaded saved state
     */
    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        // One-shot UI events are acknowledged once they have been shown
        state.collectEvents {
            when (it) {
                // Each flag raised by a stream below is cleared here: Loading clears the error,
                // and Ready clears the force-finished toast.
                PostRideUiEvent.Loading.INSTANCE -> state.update { state -> state.copy(showError = null) }
                PostRideUiEvent.Ready.INSTANCE -> state.update { state -> state.copy(showRideForceFinishedToast = false) }
            }
        }

        interactorScope.launch {
            inRideEvents.collect { event ->
                when ((event as Pair<*, *>).first) {
                    "BOX_FORCE_FINISH_RIDE" -> {
                        state.update { state -> state.copy(showRideForceFinishedToast = true) }
                    }
                }
            }
        }

        interactorScope.launch {
            postRideEvents.collect { event ->
                when (event.first) {
                    "FINISH_ERROR" -> {
                        // A non-String payload returns from this lambda only, so the error is
                        // skipped and collection goes on with later events.
                        val errorMessage = event.second as? String ?: return@collect
                        state.update { state -> state.copy(showError = errorMessage) }
                    }
                }
            }
        }

        interactorScope.launch {
            postRideBottomSheetActions.collect { action ->
                if (action == PostRideBottomSheetActions.Lock) {
                    state.update { state -> state.copy(lockView = true) }
                } else {
                    state.update { state -> state.copy(lockView = false) }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The flag is set in a launched coroutine, so it may change after this method has already
        // returned true.
        interactorScope.launch {
            state.update { it.copy(showRideForceFinishedToast = true) }
        }
        return true
    }

    interface PostRideUnitBuilder : BaseView {
        override val navigatorContainer: NavigatorContainer
        override val composeViewConstructor: ComposeViewConstructor

        override fun onAttach()

        override fun onDetach()
    }
}
