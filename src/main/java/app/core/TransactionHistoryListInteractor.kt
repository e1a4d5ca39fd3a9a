/*
 * Drives a paged list of transactions for a support ticket flow and keeps its screen state in a
 * shared state store. The presenter gets a paging flow built from initComposePager, and that
 * pager's callbacks write loading, error, list and page into the state. View events come back
 * through the same store: back is forwarded as a navigation action, and a picked transaction is
 * attached to the selected subcategory before the submit ticket screen opens. Back actions from
 * that screen detach it again.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.paging.PagingData
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions
import cab.snapp.driver.support.units.supportTransactionHistoryList.api.SupportTransactionHistoryListActions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class TransactionHistoryListInteractor : BaseInteractor2<
    TransactionHistoryListInteractor,
    SupportSubmitTicketComponent,
    TransactionHistoryListInteractor.TransactionHistoryListView,
    SupportTransactionHistoryListDataProvider>() {

    @Inject
    lateinit var supportTransactionHistoryListActions: SharedEventFlow<SupportTransactionHistoryListActions>

    @Inject
    lateinit var supportSubmitTicketActions: SharedEventFlow<SupportSubmitTicketActions>

    @Inject
    lateinit var selectedSubcategory: SharedEventFlow<SupportSubcategory>

    @Inject
    lateinit var state: StateStore<SupportTransactionListUiState, ViewState>

    /**
     * Set only by initComposePager, so reading it before the paging flow builds a pager throws for
     * an uninitialized lateinit.
     */
    lateinit var composePager: ComposePager<Transaction>

    override fun getSavedInstanceTag(): String
        = "SupportTransactionHistoryList_TAG"
    /**
     * No bundle is saved, so nothing from this screen survives beyond the tag.
     */
    override fun getSavedInstanceState(): Bundle?
        = null

    @SuppressLint("CheckResult")
    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)

        state.collectEvents { event ->
            when (event) {
                ViewState.OnBackClick -> backButtonClick()
                ViewState.OnDismissErrorToast -> dismissErrorToast()
                is ViewState.OnTransactionClick -> transactionItemClicked(event.transaction)
            }
        }

        // Only NAVIGATION_BACK from the submit ticket screen is acted on; every other action is
        // ignored.
        interactorScope.launch {
            supportSubmitTicketActions.collect {
                when (it) {
                    SupportSubmitTicketActions.NAVIGATION_BACK -> {
                        router.detachSupportSubmitTicket()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The safe cast means the flow is set only when the presenter is a
     * SupportTransactionHistoryView; otherwise nothing is assigned.
     */
    override fun onAttachPresenter() {
        super.onAttachPresenter()
        (presenter as? SupportTransactionHistoryView)?.transactionListFlow =
            PagingDataFlowProvider.getPagingDataFlow(::initComposePager, interactorScope)
    }

    /**
     * onSuccess appends each page to the current list, and an empty page marks the end: with 10
     * items shown, a page of 0 keeps 10 items and sets endReachedList.
     */
    fun initComposePager(): ComposePager<Transaction> {
        // An error stays in the state until dismissErrorToast clears it.
        composePager =
            ComposePager(
                1,
                // the loading flag is pushed to the state from the presenter scope
                onLoadUpdated = { presenterScope.launch { state.update { current -> current.copy(loading = it) } } },
                onRequest = dataProvider::getTransactions,
                onError = { state.update { current -> current.copy(error = it, loading = false) } },
                onReset = { state.update { it.copy(transactionList = emptyList(), endReachedList = false, page = 0) } },
                onSuccess = { data, page -> state.update { it.copy(transactionList = it.transactionList + data, endReachedList = data.isEmpty(), page = page, loading = false) } },
            )
        return composePager
    }

    private suspend fun backButtonClick() {
        supportTransactionHistoryListActions.emit(SupportTransactionHistoryListActions.NAVIGATION_BACK)
    }

    private fun dismissErrorToast() {
        state.update { it.copy(error = null) }
    }

    // hands the clicked transaction over and opens the submit ticket screen
    private fun transactionItemClicked(transaction: Transaction) {
        interactorScope.launch {
            // If the subcategory has no last value, nothing is emitted, but the submit ticket
            // screen is still attached.
            selectedSubcategory.lastValue()?.let { selectedSubcategory.emit(it.copy(relationValue = transaction)) }
        }
        // The emit runs in a launched coroutine, so attaching does not wait for it.
        router.attachSupportSubmitTicket()
    }

    interface TransactionHistoryListView : BaseView {
        override val navigatorContainer: NavigatorContainer
        override val composeViewConstructor: ComposeViewConstructor
        var transactionListFlow: Flow<PagingData<Transaction>>?

        override fun onAttach()

        override fun onDetach()
    }

}
