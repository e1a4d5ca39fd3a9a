/*
 * Runs a screen where the driver rates the passenger and picks positive or negative reasons. In
 * onAttach, events from the shared state store go to handlers that change the rating, label, tabs
 * and selected reasons, and each handler writes its result back through the store. The chosen
 * reason ids live in two hash sets kept here and are copied into the state as lists.
 * toRequestModel builds the submission from those sets and the current rating. Reasons are fetched
 * once on attach, and back and close events leave through rideRatingActions.
 */
package app.core

import android.os.Bundle
import cab.snapp.driver.ride.rating.models.entities.ReasonPageType
import cab.snapp.driver.riderating.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class RatingInteractor : BaseInteractor<RatingInteractor, RouterApi, RatingInteractor.RatingView, RatingDataProvider>() {

    @Inject
    lateinit var rideRatingActions: SharedEventFlow<RideRatingActions>

    @Inject
    lateinit var state: StateStore<RatingUiState, UpdateReason>

    /**
     * These are the selected reason ids for each tab, and this class owns them. The state only
     * gets list copies, so any change must go through these sets first.
     */
    private var positiveSelectedReasons = hashSetOf<Int>()
    private var negativeSelectedReasons = hashSetOf<Int>()

    /**
     * Truncates the stored rating, so 4.9 gives 4.
     */
    private val ratingInt: Int
        get() = state.value.rating.toInt()

    companion object {
        // Holds one label for each whole rating. The index is the rating minus one, so 1 maps to
        // very bad and 5 to very good.
        private val rateLabelResIds = listOf(
            R.string.ride_rate_very_bad,
            R.string.ride_rate_bad,
            R.string.ride_rate_so_so,
            R.string.ride_rate_good,
            R.string.ride_rate_very_good
        )

        // Rating 1 shows only the negative tab, and 2 to 4 show both, so 3 gives positive then
        // negative. Any other value, such as 5, shows only the positive tab.
        private fun reasonPageTypesFor(rate: Int): List<ReasonPageType> {
            return when {
                rate == MIN_RATE.toInt() -> listOf(ReasonPageType.NEGATIVE)
                rate in 2..4 -> listOf(ReasonPageType.POSITIVE, ReasonPageType.NEGATIVE)
                else -> listOf(ReasonPageType.POSITIVE)
            }
        }

        const val DEFAULT_TAB = 0
        // The positive tab is the default, and both use index 0; the negative tab is 1.
        const val POSITIVE_TAB = DEFAULT_TAB
        const val NEGATIVE_TAB = 1
        const val MIN_RATE = 1F
        const val WAITING_TIME: Long = 2000
    }

    override fun getSavedInstanceState(): Bundle? = null

    override fun getSavedInstanceTag(): String = "Rating_TAG"

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Maps each store event to its handler. ResetReason closes and submits, ShowReason
        // dismisses the toast, HideReason submits with the spinner shown, and DriverRateChanged
        // clamps the rate and rebuilds the tabs.
        state.collectEvents { event ->
            when (event) {
                is UpdateReason.ResetReason -> handleCloseButton()
                is UpdateReason.ShowReason -> handleDismissToast()
                is UpdateReason.HideReason -> handleDriverRatedToPassenger()
                is UpdateReason.SelectedItemReason -> handleSelectItemReason(event.selectedItem)
                is UpdateReason.UpdateRatingReason -> handleUpdateRatingReason(event.rating)
                is UpdateReason.UpdateSelectedTabIndex -> handleUpdateSelectedTabIndex(event.selectedTabIndex, event.positiveTab)
                is UpdateReason.DriverRateChanged -> observeRateChanging(event.rate)
            }
        }

        // Marks loading before launching the one-time reasons fetch in presenterScope.
        state.update { it.copy(loading = true) }

        presenterScope.launch {
            RatingReasonsFetcher(this@RatingInteractor).fetch()
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press, and BackClicked is emitted in a coroutine so
        // this call returns at once.
        interactorScope.launch { rideRatingActions.emit(RideRatingActions.BackClicked) }
        return true
    }

    /**
     * Shows the success toast and stops the submit spinner. It then clears both selections,
     * submits through dataProvider and emits CloseClicked on rideRatingActions.
     */
    internal fun handleCloseButton() {
        state.update { it.copy(successRatingToast = true) }
        state.update { it.copy(submitLoading = false) }
        negativeSelectedReasons = hashSetOf()
        positiveSelectedReasons = hashSetOf()
        presenterScope.launch { dataProvider.submitRating(toRequestModel()) }
        interactorScope.launch { rideRatingActions.emit(RideRatingActions.CloseClicked) }
    }

    internal fun handleDismissToast() {
        state.update { it.copy(successRatingToast = false) }
    }

    /**
     * Shows the submit spinner and sends the current rating and reasons. Only handleCloseButton
     * clears the spinner here.
     */
    internal fun handleDriverRatedToPassenger() {
        state.update { it.copy(submitLoading = true) }
        presenterScope.launch { dataProvider.submitRating(toRequestModel()) }
    }

    /**
     * Toggles the reason id in the set for the visible tab, which showPositiveList picks, then
     * copies that set into the state. Tapping the same id twice removes it again.
     */
    internal fun handleSelectItemReason(reason: RatingReason) {
        if (state.value.showPositiveList && positiveSelectedReasons.contains(reason.id)) {
            positiveSelectedReasons.remove(reason.id)
            state.emit { it.copy(selectedPositiveReasonsSet = positiveSelectedReasons.toList()) }
        } else if (state.value.showPositiveList && !positiveSelectedReasons.contains(reason.id)) {
            positiveSelectedReasons.add(reason.id)
            state.update { it.copy(selectedPositiveReasonsSet = positiveSelectedReasons.toList()) }
        } else if (!state.value.showPositiveList && negativeSelectedReasons.contains(reason.id)) {
            negativeSelectedReasons.remove(reason.id)
            state.update { it.copy(selectedNegativeReasonsSet = negativeSelectedReasons.toList()) }
        } else if (!state.value.showPositiveList && !negativeSelectedReasons.contains(reason.id)) {
            negativeSelectedReasons.add(reason.id)
            state.update { it.copy(selectedNegativeReasonsSet = negativeSelectedReasons.toList()) }
        }
    }

    /**
     * Stores the rating along with fresh copies of both selections, then refreshes the label. The
     * rating must truncate to 1..5, or the label lookup goes out of range.
     */
    internal fun handleUpdateRatingReason(rating: Float) {
        state.update {
            it.copy(
                rating = rating,
                selectedPositiveReasonsSet = positiveSelectedReasons.toList(),
                selectedNegativeReasonsSet = negativeSelectedReasons.toList()
            )
        }
        updateRatingLabel(rating)
    }

    internal fun handleUpdateSelectedTabIndex(index: Int, showPositiveList: Boolean) {
        state.update { it.copy(selectedTab = index, showPositiveList = showPositiveList) }
    }

    /**
     * Ratings below MIN_RATE are clamped to 1, so 0 becomes 1, and the tab list is rebuilt for the
     * new whole rating.
     */
    fun observeRateChanging(rating: Float) {
        updateRate(rating)
        updateRatingLabel(rating.coerceAtLeast(MIN_RATE))
    }

    // A lowest rating sends only the negative reasons, a highest one only the positive ones.
    private fun toRequestModel(): RatingToPassengerRequest {
        return RatingToPassengerRequest(
            ratingInt,
            when (state.value.rating.toInt()) {
                1 -> negativeSelectedReasons.toList()
                5 -> positiveSelectedReasons.toList()
                else -> (positiveSelectedReasons + negativeSelectedReasons).toList()
            }
        )
    }

    /**
     * For example, 0.5 is stored as 1.0 and gives only the negative tab, while 3.5 is stored as is
     * and gives both tabs.
     */
    private fun updateRate(rating: Float) {
        if (rating >= MIN_RATE) {
            state.update { it.copy(rating = rating) }
            updateRatingLabel(rating)
        } else {
            state.update { it.copy(rating = MIN_RATE) }
            updateRatingLabel(MIN_RATE)
        }
        state.update { it.copy(tabList = reasonPageTypesFor(ratingInt)) }
    }

    /**
     * Sets the label only when resources are available. A rating of 3.7 truncates to 3 and picks
     * index 2, so-so.
     */
    private fun updateRatingLabel(rating: Float) {
        resourceProvider?.resources?.getString(rateLabelResIds[(rating.toInt()) - 1])?.let { label ->
            state.update { it.copy(rateDescription = label) }
        }
    }

    /**
     * Redeclares the base view members without adding any.
     */
    interface RatingView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor

        override val navigatorContainer: NavigatorContainer

        override fun onAttach()

        override fun onDetach()
    }
}
