package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.ride.units.postride.api.PostRideActions
import cab.snapp.driver.ride.units.postride.api.PostRideBottomSheetActions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.core.RU0

class PostRideInteractor : BaseInteractor<PostRideInteractor, PostRideRouter, PostRideInteractor.PostRideUnitBuilder, PostRideDataProvider>() {
    @Inject
    lateinit var state: StateStore<PostRideUiState, UiState>

    @Inject
    lateinit var postRideActions: RU0<PostRideActions>

    @Inject
    lateinit var inRideEvents: RU0<Pair<String, Any>>

    @Inject
    lateinit var postRideEvents: Flow<Pair<String, Any>>

    @Inject
    lateinit var postRideBottomSheetActions: RU0<PostRideBottomSheetActions>

    /**
     * No state is saved, so nothing is restored when the unit is recreated.
     */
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
                UiState.Loading -> state.update { state -> state.copy(errorMessage = null) }
                UiState.Ready -> state.update { state -> state.copy(showDialog = false) }
            }
        }

        // Each stream gets its own coroutine because collect suspends until the stream ends; one
        // shared coroutine would never reach the later streams.
        interactorScope.launch {
            inRideEvents.collect { event ->
                when (event.first) {
                    "BOX_FORCE_FINISH_RIDE" -> {
                        state.update { state -> state.copy(showDialog = true) }
                    }
                }
            }
        }

        interactorScope.launch {
            postRideEvents.collect { event ->
                when (event.first) {
                    "FINISH_ERROR" -> {
                        // A FINISH_ERROR event whose payload is not a String is dropped, so any
                        // error message already in the state stays as it is.
                        val errorMessage = event.second as? String ?: return@collect
                        state.update { state -> state.copy(errorMessage = errorMessage) }
                    }
                }
            }
        }

        interactorScope.launch {
            // Any action other than Lock unlocks the slide, so a new action type would also unlock
            // it.
            postRideBottomSheetActions.collect { action ->
                if (action == PostRideBottomSheetActions.Lock) {
                    state.update { state -> state.copy(slideLocked = true) }
                } else {
                    state.update { state -> state.copy(slideLocked = false) }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        interactorScope.launch {
            state.update { it.copy(showDialog = true) }
        }
        // Returning true consumes the back press: the screen stays and the dialog is shown
        // instead.
        return true
    }

    interface PostRideUnitBuilder : ComposePresenter {
        override val navigatorContainer: NavigatorContainer
        override val composeViewConstructor: ComposeViewConstructor

        override fun onAttach()

        override fun onDetach()
    }
}
