/*
 * Shows the support transaction history screen in Compose, feeding it the presenter's UI state and
 * turning back, item-click and error-dismiss actions into presenter events. The paged transactions
 * come from transactionListFlow, which is set from outside after construction; while it is null
 * the screen gets null paging data. A navigation container is stacked over the list in the same
 * Box to host the submit-ticket child screen, which slides in from the bottom. The view returns
 * itself as its own compose constructor and does nothing on attach or detach.
 */
package app.core

import core.WindowPreferencesApplier

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import kotlinx.coroutines.flow.Flow
import javax.inject.Provider

class SupportTransactionHistoryView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<SupportTransactionListUiState, ViewState>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>,
) : TransactionHistoryListInteractor.TransactionHistoryListView, ComposeViewConstructor {

    override var transactionListFlow: Flow<PagingData<Transaction>>? = null

    @Composable
    override fun View() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // state updates pause while the screen is in the background.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        BalyTheme {
            Box {
                SupportTransactionHistoryScreen(
                    uiState = state.value,
                    backButtonClick = {
                        presenterHandler.handleEvent(ViewState.OnBackClick)
                    },
                    transactionItemClick = {
                        presenterHandler.handleEvent(ViewState.OnTransactionClick(it))
                    },
                    onErrorDismissed = {
                        presenterHandler.handleEvent(ViewState.OnDismissErrorToast)
                    },
                    pagingData = transactionListFlow,
                )

                // Placed after the screen in the Box so it draws on top, and fillMaxSize lets a
                // child screen cover the whole list.
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = SUPPORT_SUBMIT_TICKET_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom,
                )
            }

            setStatusBarColor(windowPreferencesApplier)
        }
    }

    companion object {
        const val SUPPORT_SUBMIT_TICKET_CONTAINER = "SUPPORT_SUBMIT_TICKET_CONTAINER"
    }

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() = Unit

    override fun onDetach() = Unit
}
