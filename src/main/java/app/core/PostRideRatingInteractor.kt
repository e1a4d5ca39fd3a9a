/*
 * Runs the post-ride feedback card. On attach it maps each PostRideRatingEvent from the state
 * store to a handler and fills the initial card state from the data provider. On activation it
 * streams the feedback time-to-live into the timer field for as long as the lifecycle binding
 * allows. Each handler launches its work on interactorScope, mostly delegating to mutation
 * helpers, while dismissing emits FINISHED on the feedback action flow. No saved state is
 * provided; only the tag is fixed.
 */
package app.core

import android.os.Bundle
import kotlinx.coroutines.launch
import javax.inject.Inject

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions
import cab.snapp.driver.ride.units.postride.api.PostRideActions
import cab.snapp.driver.ride.units.postride.api.PostRideBottomSheetActions

class PostRideRatingInteractor :
    BaseInteractor2<PostRideRatingInteractor, ComposeComponent, PostRideRatingInteractor.Listener, PostRideViewModel>() {

    @Inject
    lateinit var state: StateStore<PostRideFeedbackUiState, PostRideRatingEvent>

    @Inject
    lateinit var postRideActions: SharedEventFlow<PostRideActions>

    @Inject
    lateinit var postRideBottomSheetActions: SharedEventFlow<PostRideBottomSheetActions>

    @Inject
    lateinit var postRideToRatingAction: SharedEventFlow<PostRideToRatingAction>

    @Inject
    lateinit var rideFeedbackActions: SharedEventFlow<PostRideFeedbackActions>

    override fun onActive() {
        super.onActive()

        // Each emitted value replaces only the timer field.
        dataProvider.postRideFeedbackTtl.compose(bindToLifecycle()).subscribe {

            state.update { previous ->
                previous.copy(timer = it)
            }
        }
    }

    override fun onAttach(bundle: Bundle?) {

        super.onAttach(bundle)
        // Every handler launches its own coroutine, so the event collector returns at once instead
        // of waiting for the work.
        state.collectEvents { event ->
            when (event) {
                is PostRideRatingEvent.YesButtonClick -> onYesClick()
                is PostRideRatingEvent.CloseButtonClick -> onCloseClick()
                is PostRideRatingEvent.NoButtonClick -> onNoClick()
                is PostRideRatingEvent.DismissRating -> handleDismissRideRating()
                is PostRideRatingEvent.OnSwitchClick -> onSwitchClick(event.isChecked)
                is PostRideRatingEvent.UpdateRatingReason -> onUpdateRatingReason(event.rate)
            }
        }

        // The finished ride's message and incomes fill the card; the rating part shows only when
        // the ride-rating A/B flag is on.
        val postRideData = dataProvider.postRideData
        state.update {
            it.copy(
                message = postRideData.message,
                pureIncome = postRideData.income,
                pureTodayIncome = postRideData.todayIncome,
                onRideRating = dataProvider.rideRatingFlag,
            )
        }
    }

    private fun onCloseClick() {
        // The launched coroutine's own scope is passed into the mutation invocation.
        interactorScope.launch { ClickCloseButtonMutations(this@PostRideRatingInteractor)(this) }
    }

    private fun onNoClick() {
        interactorScope.launch { clickNoButtonMutations() }
    }

    private fun onSwitchClick(isChecked: Boolean) {
        // Checked and unchecked states take different paths: a suspend mutation when on, a
        // continuation given this interactor when off.
        if (isChecked) {
            interactorScope.launch { clickSwitchMutations() }
        } else {
            interactorScope.launch { clickSwitchMutationContinuation(this@PostRideRatingInteractor) }
        }
    }

    private fun onYesClick() {
        interactorScope.launch { ClickYesButtonMutation(this@PostRideRatingInteractor)() }
    }

    /** Dismissing the rating card ends the feedback step like the close button. */
    private fun handleDismissRideRating() {
        interactorScope.launch { rideFeedbackActions.emit(PostRideFeedbackActions.FINISHED) }
    }

    private fun onUpdateRatingReason(rate: Float) {
        interactorScope.launch {
            // The Float rate is forwarded as score with no range check here.
            handleUpdateRatingReason(this@PostRideRatingInteractor, score = rate)
        }
    }

    interface Listener : BaseView

    override fun getSavedInstanceState(): Bundle?
        = null
    override fun getSavedInstanceTag(): String
        = "RIDE_FEEDBACK_TAG"
}
