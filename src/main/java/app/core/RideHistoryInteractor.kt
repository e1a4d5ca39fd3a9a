/*
 * Runs the ride history screen. A pager fetches history pages through the data provider and writes
 * loading, error and page results into the shared state store, while the presenter gets a paged
 * flow built from the same pager factory. UI events from the store lead to ride details, back to
 * the menu, or error changes in the state. A tap on a finished ride publishes that ride through a
 * relay before the details screen is pushed, and back navigation from details clears the router
 * stack. Detaching emits DETACHED to the menu unit actions.
 */
package app.core

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.BehaviorRelay
import app.core.ComposePager as BalyComposePager
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.paging.PagingData
import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.Status
import cab.snapp.driver.ridehistory.units.rideDetails.api.RideDetailsActions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class RideHistoryInteractor : BaseLoggingInteractor<RideHistoryInteractor, RideRouter, RideHistoryInteractor.RideHistoryView, RideHistoryUnitDataProvider>() {

    interface RideHistoryView : BaseView {
        var rideHistoryFlow: Flow<PagingData<RideHistoryInfo>>?
    }

    override fun onAttachPresenter() {
        super.onAttachPresenter()
        /**
         * Hands the paged ride history flow, running in interactorScope, to the presenter.
         */
        (presenter as? RideHistoryView)?.rideHistoryFlow = PagingDataFlowProvider.getPagingDataFlow(
            sourceFactory = ::initComposePager,
            scope = interactorScope
        )
    }

    @Inject
    lateinit var rideHistoryActions: SharedEventFlow<MenuUnitsActions>

    @Inject
    lateinit var rideHistoryInfo: BehaviorRelay<RideHistoryInfo>

    /**
     * Each call to initComposePager replaces this field, from onAttach and whenever the paging
     * flow provider asks for a new source, so it holds the most recently built pager.
     */
    internal lateinit var composePager: BalyComposePager<RideHistoryInfo>

    /** The page size, handed on each time the pager starts again. */
    private val pagerRelay = BehaviorRelay.create<Int>()

    @Inject
    lateinit var rideDetailsActions: PublishRelay<RideDetailsActions>

    @Inject
    lateinit var state: StateStore<RideHistoryUiState, RideHistoryUiEvent>

    override fun getSavedInstanceTag(): String
        = "RideHistory_TAG"

    /**
     * Returns null, so nothing is stored under the saved-instance tag.
     */
    override fun getSavedInstanceState(): Bundle?
        = null

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        /**
         * initialize compose pager
         * */
        initComposePager()


        /**
         * Collect the UI events of the state store.
         * */
        state.collectEvents {
            // Navigation and emits run in presenterScope launches, while the two error events
            // update the store directly.
            when (it) {
                is RideHistoryUiEvent.OnRideItemClicked -> {
                    presenterScope.launch {
                        rideItemClicked(it.rideItem)
                    }

                }

                // Goes back to the menu screen and emits DETACHED, the same action that onDetach
                // emits.
                RideHistoryUiEvent.RideHistoryIdleEvent -> {
                    presenterScope.launch {
                        router.backToMenuScreen()
                        rideHistoryActions.emit(MenuUnitsActions.DETACHED)
                    }
                }

                RideHistoryUiEvent.ErrorDismissed -> state.update { it.copy(error = null) }

                RideHistoryUiEvent.RideHistoryErrorEvent -> {
                    state.update {
                        // Builds a new state instead of copying the current one, so every field
                        // not named here takes its UiState constructor default.
                        RideHistoryUiState.UiState(
                            screenState = RideHistoryUiState.ErrorState.RideHistoryScreenError
                        )
                    }
                }

            }
        }


        /**
         * Reacts to the actions of the ride details unit.
         */
        rideDetailsActions.compose(bindToLifecycle()).subscribe {
            // Only NAVIGATION_BACK is acted on, and the subscription is bound to the interactor's
            // lifecycle through bindToLifecycle.
            when (it) {
                RideDetailsActions.NAVIGATION_BACK -> {
                    router.clearStack()
                }
                else -> {}
            }
        }
    }


    internal fun initComposePager(): BalyComposePager<RideHistoryInfo> {
        composePager =
            BalyComposePager(
                onRequest = dataProvider::fetchBikerRideHistory,
                onLoadUpdated = { isLoading ->
                    state.update {
                        // Every pager callback copies the current state, so fields not passed here
                        // keep their values.
                        it.copy(
                            loading = isLoading
                        )
                    }
                },
                onReset = { pagerRelay.accept(PAGER_ITEMS_COUNT) },
                onError = {
                    state.update {
                        it.copy(
                            error = RideHistoryUiState.ErrorState.RideHistoryScreenError
                        )
                    }
                }) { rides, page ->
                state.update {
                    // A delivered page also sets error to null, so an earlier pager error is
                    // cleared once a later request succeeds.
                    it.copy(
                        rideHistoryList = rides,
                        error = null,
                        page = page,
                    )
                }

            }


        return composePager
    }

    /**
     * Detaches in interactorScope and then tells the menu unit that ride history is detached.
     */
    override fun onDetach() {
        interactorScope.launch {
            super.onDetach()
            rideHistoryActions.emit(MenuUnitsActions.DETACHED)
        }
    }

    private suspend fun rideItemClicked(rideItem: RideHistoryInfo) {
        // Only DONE and CANCELLED rides open details; a tap on any other status does nothing.
        when (rideItem.status) {
            Status.DONE, Status.CANCELLED -> {
                // The ride is published before the push, so the details screen receives the tapped
                // ride even if it subscribes to this BehaviorRelay afterwards.
                rideHistoryInfo.accept(rideItem)
                router.pushRideDetailsScreen()
            }

            null, Status.PENDING, Status.IN_OFFERING -> {}
            Status.ACCEPTED -> {}
            Status.IN_PROGRESS -> {}
        }
    }

    companion object {
        /** The pager's page size (ComposePager.COMMON_PAGING_CONFIG). */
        const val PAGER_ITEMS_COUNT = 20
    }
}
