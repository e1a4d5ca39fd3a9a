package app.core

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/** What the incentive history screen reports to its interactor. */
sealed class IncentiveHistoryUiEvent {
    object NavigationBack : IncentiveHistoryUiEvent()

    object TryAgain : IncentiveHistoryUiEvent()
}

/** The history unit reads nothing through a data provider; its repository is injected. */
class IncentiveHistoryDataProvider : BaseDataProvider()

/** Router of the incentive history: a leaf unit, it attaches no children. */
class IncentiveHistoryRouter(
    component: IncentiveHistoryComponent,
    interactor: IncentiveHistoryPresenter,
    composableHolders: ComposableHolders,
) : ComposeRouter<IncentiveHistoryRouter, IncentiveHistoryPresenter>(component, interactor, composableHolders)

/** Compose view of the incentive history: renders the list state and sends back and retry. */
class IncentiveHistoryComposeView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<IncentiveHistoryUiState, IncentiveHistoryUiEvent>,
) : IncentiveHistoryPresenter.IncentiveHistoryView, ComposeViewConstructor {

    @Composable
    override fun View() {
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        val onTryAgain: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(IncentiveHistoryUiEvent.TryAgain) }
        }
        val onBackPressed: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(IncentiveHistoryUiEvent.NavigationBack) }
        }
        BalyTheme {
            Surface {
                IncentiveHistoryScreen(state.value.incentivesState, onTryAgain, onBackPressed)
            }
        }
    }

    override val composeViewConstructor: ComposeViewConstructor
        get() = this
}

/**
 * What the incentive history unit provides: the view over the interactor's store, the store
 * itself (working in the interactor's presenter scope) and the router.
 */
object IncentiveHistoryModule {
    @JvmStatic
    fun presenterContract(interactor: IncentiveHistoryPresenter, composableHolders: ComposableRegistry): IncentiveHistoryPresenter.IncentiveHistoryView =
        IncentiveHistoryComposeView(AnimatedComposableContainer(composableHolders), interactor.uiState.presenterHandler)

    @JvmStatic
    fun stateProducer(initialState: IncentiveHistoryUiState, interactor: IncentiveHistoryPresenter): StateStore<IncentiveHistoryUiState, IncentiveHistoryUiEvent> =
        StateProducer(initialState) { interactor.presenterScope }

    @JvmStatic
    fun router(component: IncentiveHistoryComponent, interactor: IncentiveHistoryPresenter, composableHolders: ComposableRegistry): IncentiveHistoryRouter =
        IncentiveHistoryRouter(component, interactor, composableHolders)
}
