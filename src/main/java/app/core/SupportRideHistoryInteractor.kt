/*
 * Drives a paged ride history screen and opens ride details from it. initComposePager builds a
 * ComposePager whose callbacks write loading flags, errors and loaded pages into the injected
 * state store, and onAttachPresenter hands the presenter a paging flow built from that factory.
 * Actions collected from the state store select a ride, attach the details child and hide the
 * list. Back navigation reported by the details unit detaches it again, and both detaching this
 * unit and the Idle action emit DETACHED on the shared menu actions flow.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.paging.PagingData
import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.support.units.supportRideDetails.api.SupportRideDetailsActions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SupportRideHistoryInteractor : BaseInteractor<SupportRideHistoryInteractor, SupportRideHistoryRouter, SupportRideHistoryInteractor.RideHistoryView, SupportRideHistoryDataProvider>() {
    @Inject
    lateinit var state: StateStore<SupportRideHistoryUiState, RideHistoryAction>

    @Inject
    lateinit var rideHistoryActions: SharedEventFlow<MenuUnitsActions>

    @Inject
    lateinit var rideDetailsActions: SharedEventFlow<SupportRideDetailsActions>

    @Inject
    lateinit var ticketRepository: TicketRepository

    @Inject
    lateinit var rideHistoryInfo: SharedEventFlow<RideHistoryInfo>
    /**
     * Assigned only inside initComposePager, so it stays uninitialized until the paging flow has
     * called that factory.
     */
    internal lateinit var composePager: ComposePager<RideHistoryInfo>
    override fun getSavedInstanceTag(): String? {
        return "RideHistory_TAG"
    }

    /**
     * No state is ever saved, so the tag above has nothing to restore.
     */
    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        state.collectEvents { action ->
            when (action) {
                is RideHistoryAction.OnRideItemClicked -> {
                    // The click stores the ride on the shared repository, attaches the details
                    // child and then hides the list; the as? cast turns the hide into a no-op for
                    // any other presenter type.
                    interactorScope.launch {
                        ticketRepository.selectedRide = action.rideItem
                    }
                    router.attachRideDetails()
                    presenterScope.launch {
                        (presenter as? SupportRideHistoryPresenter)?.setRideHistoryState(RideHistoryViewState.HIDDEN)
                    }
                }
                is RideHistoryAction.Idle -> interactorScope.launch {
                    rideHistoryActions.emit(MenuUnitsActions.DETACHED)
                }
                is RideHistoryAction.Empty -> state.update { it.copy(error = null) }
            }
        }

        interactorScope.launch {
            // Of the details actions, only NAVIGATION_BACK is handled here.
            rideDetailsActions.collect { action ->
                when (action) {
                    SupportRideDetailsActions.NAVIGATION_BACK -> {
                        router.detachRideDetails()
                    }
                }
            }
        }

    }

    override fun onAttachPresenter() {
        super.onAttachPresenter()
        (presenter as? SupportRideHistoryPresenter)?.setRideHistoryFlow(
            PagingFlowFactory.getPagingDataFlow(
                this::initComposePager,
                interactorScope
            )
        )
    }

    override fun onDetach() {
        // The base detach and the DETACHED emit both run inside the launched coroutine, base
        // first.
        interactorScope.launch {
            super.onDetach()
            rideHistoryActions.emit(MenuUnitsActions.DETACHED)
        }
    }

    /**
     * Each call builds a new pager and replaces the field.
     */
    internal fun initComposePager(): ComposePager<RideHistoryInfo> {
        composePager =
            ComposePager(
                onPageLoadingStateChanged = { isLoading ->
                    state.update { it.copy(isLoading = isLoading) }
                },
                pageLoader = { page -> dataProvider.fetchRideHistory(page) },
                onPageLoadingFailed = { throwable ->
                    state.update { it.copy(error = throwable) }
                },
                onPageLoadingFinished = {
                    interactorScope.launch {
                        rideHistoryActions.emit(MenuUnitsActions.PAGING_FINISHED)
                    }
                },
                onAddPage = { loadedRides, pageToRead ->
                    state.update {
                        // The reducer's result replaces the whole state instead of copying the
                        // previous one, so each added page rebuilds the state from the loaded
                        // rides and page index.
                        RideHistoryReducer()
                            .reduceList(
                                loadedRides,
                                pageToRead
                            )
                    }
                },
            )
        return composePager
    }

    /**
     * The paging flow handed to the presenter is exposed through this view contract.
     */
    interface RideHistoryView : BaseView {
        fun getRideHistoryFlow(): Flow<PagingData<RideHistoryInfo>>
    }
}
