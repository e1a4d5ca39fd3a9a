/*
 * Drives a paged ride-history list used when opening a support ticket. On attach it answers UI
 * events from the state store and listens for submit-ticket actions through a separate collector.
 * When the presenter is a SupportTicketScreen, it gets a paging flow whose pager comes from
 * initComposePager, whose callbacks write loading, error and page results back into the shared
 * state. The injected lateinit fields must be set before onAttach, or access throws.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.paging.PagingData
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class RideHistoryListInteractor : BaseLoggingInteractor<
    RideHistoryListInteractor,
    RideHistoryListRouter,
    RideHistoryListInteractor.RideHistoryListView,
    RideHistoryDataProvider
>() {

    override fun getSavedInstanceState(): Bundle?
        = null
    override fun getSavedInstanceTag(): String
        = "SupportRideHistoryList_TAG"

    @Inject lateinit var state: StateStore<SupportRideHistoryListUiState, RideHistoryListEvent>

    @Inject lateinit var supportSubmitTicketActions: SharedEventFlow<SupportSubmitTicketActions>

    @Inject lateinit var supportRideHistoryActions: SharedEventFlow<SupportRideHistoryListActions>

    @Inject lateinit var selectedSubcategory: SharedEventFlow<SupportSubcategory>

    // Set only by initComposePager; reading it before that has run throws, since it is lateinit.
    internal lateinit var composePager: ComposePager<RideHistoryInfo>

    interface RideHistoryListView : BaseView {
        var rideFlow: Flow<PagingData<RideHistoryInfo>>?
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        state.collectEvents {
            when (it) {
                is RideHistoryListEvent.RideItemClicked -> {
                    // The emit is launched, not awaited, so the router call below does not wait
                    // for it; when lastValue gives null, nothing is emitted.
                    interactorScope.launch {
                        // The chosen ride becomes the selected subcategory's relation value.
                        selectedSubcategory.lastValue()?.let { sub -> selectedSubcategory.emit(sub.copy(relationValue = it.rideItem)) }
                    }
                    router.attachSupportSubmitTicket()
                }

                is RideHistoryListEvent.BackButtonClicked -> interactorScope.launch {
                    SupportRideHistoryBackClickBlock(this@RideHistoryListInteractor).execute()
                }

                RideHistoryListEvent.ScreenShown -> Unit

                is RideHistoryListEvent.ErrorToastDismissed -> {
                    state.update { s -> s.copy(error = null) }
                }
            }
        }

        // Runs in interactorScope for as long as the flow and that scope stay active, handing each
        // action to SubmitTicketActionCollector.
        interactorScope.launch {
            supportSubmitTicketActions.collect(SubmitTicketActionCollector(this@RideHistoryListInteractor))
        }
    }

    override fun onAttachPresenter() {
        super.onAttachPresenter()
        // Copying presenter into a local lets the smart cast to SupportTicketScreen hold for the
        // assignment below.
        val presented = presenter
        if (presented is SupportTicketScreen) {
            // A factory is passed instead of a pager, so the pager is built only when the provider
            // invokes it.
            presented.rideFlow =
                PagingDataFlowProvider.getPagingDataFlow(
                    ComposePagerFactory(this),
                    interactorScope
                )
        }
    }

    internal fun initComposePager(): ComposePager<RideHistoryInfo> {
        // Each call replaces the stored pager. A success appends the page to the current list, and
        // an empty page marks the end: pages of 10 and then 0 items leave 10 rows with
        // endReachedList true. A reset empties the list and sets page to 0, and an error also
        // clears loading.
        composePager = ComposePager(
            1,
            onLoadUpdated = { loading ->
                state.update { s -> s.copy(loading = loading) }
            },
            onRequest = FetchRideHistoryFunction(dataProvider),
            onError = { e ->
                state.update { s -> s.copy(error = e, loading = false) }
            },
            onReset = {
                state.update { s -> s.copy(rideHistoryList = emptyList(), endReachedList = false, page = 0) }
            },
            onSuccess = { list, page ->
                state.update { s -> s.copy(rideHistoryList = s.rideHistoryList + list, endReachedList = list.isEmpty(), page = page, loading = false) }
            },
        )
        // The same instance that was stored is returned, so ComposePagerFactory hands the paging
        // flow the pager this interactor holds.
        return composePager
    }
}
