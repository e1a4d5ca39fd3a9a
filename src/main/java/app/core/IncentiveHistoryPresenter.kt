package app.core

import android.os.Bundle

import cab.snapp.driver.incentive.units.history.api.IncentiveHistoryActions

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import app.core.launch
import app.core.withContext

/**
 * Interactor of the incentive history screen: loads the history and handles the screen's events.
 */
class IncentiveHistoryPresenter : BaseInteractor<IncentiveHistoryPresenter, IncentiveHistoryRouter, IncentiveHistoryPresenter.IncentiveHistoryView, IncentiveHistoryDataProvider>() {

    @Inject
    lateinit var incentiveRepository: IncentiveRepository

    @Inject
    lateinit var incentiveHistoryActions: CoreMutedActionStateMachine<IncentiveHistoryActions>

    @Inject
    lateinit var uiState: StoreCore<IncentiveHistoryUiState, IncentiveHistoryUiEvent>

    override fun getSavedInstanceTag(): String {
        return "IncentiveHistory_TAG"
    }

    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    override fun onAttach(savedInstance: Bundle?) {
        super.onAttach(savedInstance)
        // Events are collected before the first load starts, so back and retry work while the load
        // is still running.
        uiState.collectEvents(UiStateCollector { event ->
            when (event) {
                is IncentiveHistoryUiEvent.NavigationBack -> onNavigationBackClicked()
                is IncentiveHistoryUiEvent.TryAgain -> onTryAgain()
            }
        })
        // The empty handler absorbs a failed load, so uiState keeps its earlier cycles.
        presenterScope.launch(CoroutineExceptionHandler { _, _ ->
        }) {
            // The repository call runs on the Default dispatcher; only the result is written back
            // to uiState.
            val cycles =
                withContext(Dispatchers.Default) { incentiveRepository.getCycleList() }
            uiState.update {
                copy(cycles = cycles)
            }
        }
    }

    private suspend fun onNavigationBackClicked() {
        incentiveHistoryActions.emit(IncentiveHistoryActions.NAVIGATION_BACK)
    }

    /**
     * Retry repeats the same load as onAttach. Each tap starts a separate coroutine.
     */
    private fun onTryAgain() {
        presenterScope.launch(CoroutineExceptionHandler { _, _ ->
        }) {
            val cycles =
                withContext(Dispatchers.Default) { incentiveRepository.getCycleList() }
            uiState.update {
                copy(cycles = cycles)
            }
        }
    }


    /**
     * Contract implemented by the view layer to provide incentive history UI.
     */
    interface IncentiveHistoryView : BaseView {
        override fun onAttach() {}

        override fun onDetach() {}

        override fun getComposeViewConstructor(): ComposeViewConstructor

        override fun getNavigatorContainer(): NavigatorContainer
    }
}
