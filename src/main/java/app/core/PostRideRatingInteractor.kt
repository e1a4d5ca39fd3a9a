package app.core

import android.os.Bundle
import kotlinx.coroutines.launch
import javax.inject.Inject

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions
import cab.snapp.driver.ride.units.postride.api.PostRideActions
import cab.snapp.driver.ride.units.postride.api.PostRideBottomSheetActions

class PostRideRatingInteractor :
    BaseComposeInteractor<PostRideRatingInteractor, ComposeComponent, PostRideRatingInteractor.Listener, PostRideViewModel>() {

    @Inject
    lateinit var state: StateStore<PostRideFeedbackUiState, PostRideFeedbackEvent>

    @Inject
    lateinit var postRideActions: SharedEventFlow<PostRideActions>

    @Inject
    lateinit var postRideBottomSheetActions: SharedEventFlow<PostRideBottomSheetActions>

    @Inject
    lateinit var postRideToRatingAction: SharedEventFlow<PostRideRatingAction>

    @Inject
    lateinit var rideFeedbackActions: SharedEventFlow<PostRideFeedbackActions>

    override fun onActive() {
        super.onActive()

        // Each TTL emission replaces ttl, and the subscription ends with the lifecycle. The cutoff
        // is inclusive: 3500 marks the rating almost finished, 3501 does not.
        dataProvider.postRideFeedbackTtl.compose(bindToLifecycle()).subscribe {

            state.update { previous ->
                previous.copy(ttl = it, isAlmostFinished = it <= 3500)
            }
        }
    }

    override fun onAttach(bundle: Bundle?) {

        super.onAttach(bundle)
        // Each event type maps to exactly one handler, and every handler launches in
        // interactorScope.
        state.collectEvents { event ->
            when (event) {
                is PostRideFeedbackEvent.OnYesClick -> clickYesButtonMutations()
                is PostRideFeedbackEvent.OnCloseClick -> clickCloseButtonMutations()
                is PostRideFeedbackEvent.OnNoClick -> clickNoButtonMutations()
                is PostRideFeedbackEvent.OnDismissRideRating -> handleDismissRideRating()
                is PostRideFeedbackEvent.OnSwitchClick -> clickSwitchMutations(event.isChecked)
                is PostRideFeedbackEvent.UpdateRatingReason -> handleUpdateRatingReason(event.rate)
            }
        }

        // Without post-ride data, rating stays null, rideId becomes 0 and both service flags
        // become false.
        val postRideData = dataProvider.postRideData
        state.update {
            it.copy(
                rating = postRideData?.score,
                rideId = postRideData?.rideId ?: 0,
                isOrangeDeliveryService = postRideData?.isOrangeDeliveryService == true,
                passengerCountFreeWaitingEnabled = postRideData?.passengerCountFreeWaitingEnabled == true,
            )
        }
        state.update { it.copy(
            onInitialize = {
                interactorScope.launch { }
            },
            onDismiss = {
                interactorScope.launch { }
            },
        ) }
    }

    private fun clickCloseButtonMutations() {
        interactorScope.launch { ClickCloseButtonMutations(this@PostRideRatingInteractor) }
    }

    private fun clickNoButtonMutations() {
        interactorScope.launch { ClickNoButtonMutations(this@PostRideRatingInteractor) }
    }

    private fun clickSwitchMutations(isChecked: Boolean) {
        // Checking and unchecking the switch run different continuations; neither touches state
        // here.
        if (isChecked) {
            interactorScope.launch { ClickSwitchMutationsCoroutine(this@PostRideRatingInteractor) }
        } else {
            interactorScope.launch { ClickSwitchMutationContinuation(this@PostRideRatingInteractor) }
        }
    }

    private fun clickYesButtonMutations() {
        interactorScope.launch { ClickYesButtonMutation(this@PostRideRatingInteractor) }
    }

    private fun handleDismissRideRating() {
        interactorScope.launch { DismissRideRatingMutations(this@PostRideRatingInteractor) }
    }

    private fun handleUpdateRatingReason(rate: Float) {
        interactorScope.launch {
            HandleRatingReasonContinuation(this@PostRideRatingInteractor, rate = rate)
        }
    }

    interface Listener : BaseView

    /**
     * Nothing is saved for restore, so this unit always starts from its injected state.
     */
    override val savedInstanceState: Bundle?
        get() = null
    override val savedInstanceTag: String
        get() = "RIDE_FEEDBACK_TAG"
}
