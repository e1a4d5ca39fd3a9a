/*
 * Drives the incentive history screen. On attach it routes UI events from the state store to
 * handlers and starts one fetch of the history, which becomes an Empty, Loaded or Error list state
 * in the same store. A failure that is not a DataLayerError gives Error with a null message. Back
 * navigation is published on a shared action flow, and retry repeats the fetch.
 */
package app.core

import android.os.Bundle

import cab.snapp.driver.incentive.units.history.api.IncentiveHistoryActions
import cab.snapp.driver.network.models.DataLayerError

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Interactor of the incentive history screen: loads the history and handles the screen's events.
 */
class IncentiveHistoryPresenter : BaseInteractor<IncentiveHistoryPresenter, IncentiveHistoryRouter, IncentiveHistoryPresenter.IncentiveHistoryView, IncentiveHistoryDataProvider>() {

    @Inject
    lateinit var incentiveRepository: IncentiveRepository

    @Inject
    lateinit var incentiveHistoryActions: SharedEventFlow<IncentiveHistoryActions>

    @Inject
    lateinit var uiState: StateStore<IncentiveHistoryUiState, IncentiveHistoryUiEvent>

    override fun getSavedInstanceTag(): String {
        return "IncentiveHistory_TAG"
    }

    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    override fun onAttach(savedInstance: Bundle?) {
        super.onAttach(savedInstance)
        // Events are collected before the load starts. The collector lambda is suspending, so it
        // can call the suspending back handler directly.
        uiState.collectEvents(FlowCollector { event ->
            when (event) {
                is IncentiveHistoryUiEvent.NavigationBack -> onNavigationBackClicked()
                is IncentiveHistoryUiEvent.TryAgain -> onTryAgain()
            }
        })
        // The handler turns a failed load into the Error list state.
        presenterScope.launch(CoroutineExceptionHandler { _, error ->
            presenterScope.launch { uiState.update { it.copy(incentivesState = IncentiveListState.Error((error as? DataLayerError)?.message)) } }
        }) {
            // The repository call runs on Dispatchers.Default, and the store is updated back in
            // presenterScope's context.
            val response =
                withContext(Dispatchers.Default) { incentiveRepository.fetchIncentiveHistories() }
            uiState.update {
                // Zero incentives map to Empty rather than to Loaded with an empty list.
                it.copy(incentivesState = if (response.incentives.isEmpty()) IncentiveListState.Empty else IncentiveListState.Loaded(response.incentives))
            }
        }
    }

    private suspend fun onNavigationBackClicked() {
        incentiveHistoryActions.emit(IncentiveHistoryActions.NAVIGATION_BACK)
    }

    private fun onTryAgain() {
        // Same fetch and mapping as on attach, but this handler does nothing, so a failed retry
        // leaves the current list state unchanged.
        presenterScope.launch(CoroutineExceptionHandler { _, _ ->
        }) {
            val response =
                withContext(Dispatchers.Default) { incentiveRepository.fetchIncentiveHistories() }
            uiState.update {
                it.copy(incentivesState = if (response.incentives.isEmpty()) IncentiveListState.Empty else IncentiveListState.Loaded(response.incentives))
            }
        }
    }


    /**
     * Contract implemented by the view layer to provide incentive history UI.
     */
    interface IncentiveHistoryView : BaseView {
        override fun onAttach() {}

        override fun onDetach() {}

        override val composeViewConstructor: ComposeViewConstructor

        override val navigatorContainer: NavigatorContainer
    }
}
