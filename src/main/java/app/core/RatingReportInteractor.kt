/*
 * Drives the rating report screen. On attach it maps each RideRatingState event from the shared
 * StateStore either to a UI-state update action or to a DETACHED signal on ratingReportActions,
 * and it starts a fetch of the report. fetchRatingData first pushes a loading action. On success
 * it pushes a start action and then a series of section actions built from the fetched data; on
 * failure it pushes start, cleared and error actions. A RatingDismissed event runs the same fetch
 * again through reloadRatingData.
 */
package app.core

import android.os.Bundle
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.rating.models.entities.ComplimentType
import cab.snapp.driver.rating.units.ratingreport.publics.RatingReportActions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

class RatingReportInteractor :
    BaseInteractor2<RatingReportInteractor,
        RatingReportRouter,
        RatingReportInteractor.RatingReportView,
        RatingReportDataProvider>() {

    interface RatingReportView : BaseView {
        override val navigatorContainer: NavigatorContainer
        override val composeViewConstructor: ComposeViewConstructor
        override fun onAttach()
        override fun onDetach()
    }
    /**
     * Outgoing channel; every DETACHED signal from this class is emitted by the event handler in
     * onAttach.
     */
    @Inject
    lateinit var ratingReportActions: SharedEventFlow<RatingReportActions>

    /**
     * Shared store: the interactor both collects its RideRatingState events and pushes UI actions
     * into it through update.
     */
    @Inject
    lateinit var state: StateStore<RatingReportUIState, RideRatingState>

    override fun getSavedInstanceTag(): String
        = "RatingReport_TAG"

    /**
     * Returning null means nothing is saved under the tag above, so every attach starts from a
     * fresh fetch rather than a restored state.
     */
    override fun getSavedInstanceState(): Bundle?
        = null

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        // Most events map one to one onto the matching UI action. The exceptions are the skeleton,
        // hidden, loading and loading-more events, which only emit DETACHED, and RatingDismissed,
        // which starts a new fetch.
        state.collectEvents { event ->
            when (event) {
                is RideRatingState.RatingSkeleton -> {
                    ratingReportActions.emit(RatingReportActions.DETACHED)
                }
                is RideRatingState.RatingHidden -> {
                    ratingReportActions.emit(RatingReportActions.DETACHED)
                }
                is RideRatingState.RatingIdle -> {
                    state.update(SetRatingIdleStateAction)
                }
                is RideRatingState.FillRatingHeader -> {
                    state.update(RatingUpdate(
                        rating = event.averageRating,
                        label = event.label,
                        ratingMessage = event.ratingMessage
                    ))
                }

                is RideRatingState.FillRatingDistribution -> {
                    state.update(SetRatingDistributionAction(event.ratingDistributes))
                }

                is RideRatingState.FillRatingCompliments -> {
                    state.update(SetComplimentsDataAction(event.compliments))
                }

                is RideRatingState.FillRatingComments -> {
                    state.update(SetRatingComment(event.comments))
                }

                is RideRatingState.RatingSending -> {
                    state.update(SetRatingSendingAction)
                }

                is RideRatingState.RatingSent -> {
                    state.update(SetRatingSentAction)
                }

                is RideRatingState.RatingDismissed -> {
                    // fetchRatingData is a suspend function, so it is launched in interactorScope.
                    interactorScope.launch {
                        reloadRatingData()
                    }
                }

                is RideRatingState.ShowEmptyView -> {
                    state.update(SetRatingEmptyStateAction(event.minimumRateCount))
                }

                is RideRatingState.RatingError -> {
                    state.update(SetRatingErrorAction)
                }

                is RideRatingState.RatingCleared -> {
                    state.update(SetRatingClearedAction)
                }

                is RideRatingState.RatingRetry -> {
                    state.update(SetRatingLoadingAction)
                }

                is RideRatingState.RatingShown -> {
                    state.update(SetRatingStartAction)
                }

                is RideRatingState.RatingLoading -> {
                    ratingReportActions.emit(RatingReportActions.DETACHED)
                }

                is RideRatingState.RatingLoadingMore ->{
                    ratingReportActions.emit(RatingReportActions.DETACHED)
                }
            }

        }
        // Each attach starts a new load, and that load begins by pushing SetRatingLoadingAction.
        interactorScope.launch {
            fetchRatingData()
        }
    }

    /**
     * Reloads rating data.
     *
     * It fetches the rating data from the data provider again and updates the UI state accordingly.
     */
    private suspend fun reloadRatingData() {
        fetchRatingData()
    }

    /**
     * Fetches rating data from the data provider and updates the UI state accordingly.
     *
     * This function is called from [onAttach] and [reloadRatingData].
     *
     * If the average rating is positive, it updates the UI state with the rating data.
     * Otherwise, it updates the UI state with an empty view.
     * If a [DataLayerError] occurs, it dismisses the loading and empty views and shows the error view.
     */
    internal suspend fun fetchRatingData() {
        // Loading is set before the request so that the screen shows progress even when the call
        // fails at once.
        state.update(SetRatingLoadingAction)
        // runCatching also catches CancellationException. The failure branch rethrows it so that
        // cancelling interactorScope still ends this coroutine instead of showing the error view.
        runCatching {
            dataProvider.fetchRatingReport()
        }.onSuccess { ratingReportData ->
            state.update(SetRatingStartAction)

            val averageRating = ratingReportData.averageRating
            val label = ratingReportData.label
            val ratingMessage = ratingReportData.ratingMessage
            val calculationCycle = ratingReportData.calculationCycle

            // distribution data
            val ratingDistribution = ratingReportData.ratingDistributes

            // compliment data
            val ratingReasons = ratingReportData.ratingReasons
            val negativeReasons = ratingReasons.negativeReasons
            val positiveReason = ratingReasons.positiveReason

            // A new list is built for each successful fetch; positive reasons are added before
            // negative ones, so the list keeps that order.
            val compliments = mutableListOf<ComplimentEntity>()

            // Rating Comment
            val ratingComments = ratingReportData.ratingComments
            val positiveComment = ratingComments.positiveComments

            when {
                // Example: averageRating 4.5 fills the header and the distribution. An
                // averageRating of 0.0 or below skips all sections and passes calculationCycle to
                // the empty state instead.
                averageRating > 0.0 -> {
                    state.update(
                        RatingUpdate(
                            rating = averageRating,
                            label = label,
                            ratingMessage = ratingMessage
                        )
                    )

                    state.update(SetRatingDistributionAction(ratingDistributes = ratingDistribution))

                    // Null and empty reason lists both add nothing. With positiveReason ["Polite"]
                    // and negativeReasons null, compliments holds one POSITIVE entry.
                    if (!positiveReason.isNullOrEmpty()) {
                        compliments.addAll(positiveReason.map { complimentTitle ->
                            ComplimentEntity(
                                complimentTitle, ComplimentType.POSITIVE
                            )
                        }.toList())
                    }

                    if (!negativeReasons.isNullOrEmpty()) {
                        compliments.addAll(negativeReasons.map { complimentTitle ->
                            ComplimentEntity(
                                complimentTitle, ComplimentType.NEGATIVE
                            )
                        }.toList())
                    }

                    // When neither list adds an entry, SetRatingSentAction is pushed in place of
                    // the compliments section.
                    if (compliments.isNotEmpty()) {
                        state.update(SetComplimentsDataAction(compliments = compliments))
                    } else {
                        state.update(SetRatingSentAction)
                    }

                    // Likewise, null or empty positive comments push SetRatingSendingAction
                    // instead of the comments section; negative comments are not read here.
                    if (!positiveComment.isNullOrEmpty()) {
                        state.update(SetRatingComment(comments = positiveComment))
                    } else {
                        state.update(SetRatingSendingAction)
                    }
                }

                else -> {
                    state.update(SetRatingEmptyStateAction(calculationCycle))
                }
            }
        }.onFailure { error ->
            when (error) {
                is DataLayerError -> {
                    // DataLayerError and any other failure that is not a cancellation go through
                    // the same start, cleared and error sequence, in that order.
                    with(state) {
                        update(SetRatingStartAction)
                        update(SetRatingClearedAction)
                        update(SetRatingErrorAction)
                    }
                }
                is CancellationException -> throw error
                else -> {
                    with(state) {
                        update(SetRatingStartAction)
                        update(SetRatingClearedAction)
                        update(SetRatingErrorAction)
                    }
                }
            }

        }
    }
}
