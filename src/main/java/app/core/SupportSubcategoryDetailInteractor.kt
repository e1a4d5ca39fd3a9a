/*
 * Drives a support subcategory detail screen: on attach it loads the selected subcategory's detail
 * into a shared state store, routes the screen's UI events to handlers, and listens to the action
 * flows of the child units it can attach. A child's action either detaches that child through the
 * router or is passed upward as this unit's own CLOSE_SUPPORT, RETURN_TO_HOME or NAVIGATE_BACK
 * action. The ticketing button attaches one of three children, chosen once at attach from the
 * selected subcategory's relation fields. It then watches the ticket repository so that a
 * submitted ticket opens the chat and removes that child. Back presses go to an attached child
 * first; with none attached, NAVIGATE_BACK is emitted.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions
import cab.snapp.driver.support.units.supportTransactionHistoryList.api.SupportTransactionHistoryListActions
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SupportSubcategoryDetailInteractor : BaseInteractor<
    SupportSubcategoryDetailInteractor,
    SubcategoryDetailRouter,
    SupportSubcategoryDetailInteractor.SupportSubcategoryDetailView,
    SupportSubcategoryDetailDataProvider,
    >() {

    /**
     * Read only through lastValue, so the most recently emitted subcategory decides the ticketing
     * route and is the one sent with thumbs votes.
     */
    @Inject
    lateinit var selectedSubcategory: SharedEventFlow<SupportSubcategory>

    /**
     * This unit's outward channel: back, close-support and return-to-home requests from this
     * screen and its children are all emitted here.
     */
    @Inject
    lateinit var supportSubcategoryActions: SharedEventFlow<SupportSubcategoryDetailActions>

    @Inject
    lateinit var supportRideHistoryListActions: SharedEventFlow<SupportRideHistoryListActions>

    @Inject
    lateinit var supportTransactionHistoryListActions: SharedEventFlow<SupportTransactionHistoryListActions>

    @Inject
    lateinit var supportTicketingChatActions: SharedEventFlow<SupportTicketingChatActions>

    @Inject
    lateinit var supportSubmitTicketActions: SharedEventFlow<SupportSubmitTicketActions>

    @Inject
    lateinit var ticketRepository: TicketRepository

    /**
     * Holds the screen's UI state, updated through copy-based reducers, and delivers the view's
     * click events consumed in onAttach.
     */
    @Inject
    lateinit var state: StateStore<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent>

    /**
     * Holds one of the three companion route codes and is read by ticketingClick. It is public and
     * mutable, and a value outside those codes makes a ticketing click do nothing.
     */
    var onClickFunctionality = 0

    /**
     * Kept so the next launchTicketFlow call can cancel the collector it replaces instead of
     * stacking a second one.
     */
    private var ticketFlowJob: Job? = null

    /**
     * A fixed tag, so every instance of this unit reports the same name.
     */
    override fun getSavedInstanceTag(): String? {
        return "SupportSubcategoryDetail_TAG"
    }

    /**
     * Supplies no bundle, so this unit adds nothing of its own to saved instance state.
     */
    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    @SuppressLint("CheckResult")
    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)
        // Each selected subcategory is applied to the state by its type, then its detail is fetched.
        presenterScope.launch { fetchSubCategoryDetailData() }
        // Events without a handler fall to the else branch and are ignored.
        state.collectEvents { event ->
            when (event) {
                SupportSubcategoryDetailEvent.BackButtonClicked -> backButtonClicks()
                SupportSubcategoryDetailEvent.CallSupportClicked -> callSupportClick()
                SupportSubcategoryDetailEvent.DismissToast -> dismissToast()
                SupportSubcategoryDetailEvent.ThumbsDownClicked -> thumbsDownClick()
                SupportSubcategoryDetailEvent.ThumbsUpClicked -> thumbsUpClick()
                SupportSubcategoryDetailEvent.TicketingClicked -> ticketingClick()
                else -> Unit
            }
        }

        // Evaluated once per attach. A non-null relationValue wins over relation, so relationValue
        // "x" with relation 1 still gives 3 (ticketing). relationValue null with relation 2 gives
        // 2 (transactions). A null subcategory or any other relation gives 3.
        onClickFunctionality = when {
            selectedSubcategory.lastValue()?.relationValue != null -> ROUTE_TO_TICKETING_UNIT_ON_CLICK
            selectedSubcategory.lastValue()?.relation == 1 -> ROUTE_TO_RIDES_UNIT_ON_CLICK
            selectedSubcategory.lastValue()?.relation == 2 -> ROUTE_TO_TRANSACTIONS_UNIT_ON_CLICK
            else -> ROUTE_TO_TICKETING_UNIT_ON_CLICK
        }

        interactorScope.launch {
            // The ride list's close and return-to-home actions are forwarded upward, and its back
            // action only detaches the list.
            supportRideHistoryListActions.collect {
                when (it) {
                    SupportRideHistoryListActions.RIDE_HISTORY_CLOSE_SUPPORT ->
                        supportSubcategoryActions.emit(SupportSubcategoryDetailActions.CLOSE_SUPPORT)
                    SupportRideHistoryListActions.RIDE_HISTORY_BACK -> {
                        router.detachSupportRideHistoryList()
                    }
                    SupportRideHistoryListActions.RIDE_HISTORY_LIST_RETURN_TO_HOME -> {
                        supportSubcategoryActions.emit(SupportSubcategoryDetailActions.RETURN_TO_HOME)
                    }
                    else -> Unit
                }
            }
        }

        interactorScope.launch {
            supportTransactionHistoryListActions.collect {
                when (it) {
                    SupportTransactionHistoryListActions.TRANSACTION_HISTORY_CLOSE_SUPPORT ->
                        supportSubcategoryActions.emit(SupportSubcategoryDetailActions.CLOSE_SUPPORT)
                    SupportTransactionHistoryListActions.TRANSACTION_HISTORY_BACK -> {
                        router.detachSupportTransactionHistoryList()
                    }
                    // The list's own back control sends NAVIGATION_BACK.
                    SupportTransactionHistoryListActions.NAVIGATION_BACK -> router.detachSupportTransactionHistoryList()
                    // This "close new support" action is forwarded as RETURN_TO_HOME, not as
                    // CLOSE_SUPPORT.
                    SupportTransactionHistoryListActions.TRANSACTION_HISTORY_CLOSE_NEW_SUPPORT ->
                        supportSubcategoryActions.emit(SupportSubcategoryDetailActions.RETURN_TO_HOME)
                    else -> Unit
                }
            }
        }

        interactorScope.launch {
            // The chat closes only on its own back action; its home and close actions are handled
            // by this unit's parent through the outward flow.
            supportTicketingChatActions.collect {
                when (it) {
                    SupportTicketingChatActions.TICKET_CHAT_BACK -> {
                        router.detachSupportTicketingChat()
                    }
                    SupportTicketingChatActions.TICKET_CHAT_RETURN_TO_HOME -> {
                        supportSubcategoryActions.emit(SupportSubcategoryDetailActions.RETURN_TO_HOME)
                    }
                    SupportTicketingChatActions.TICKET_CHAT_CLOSE_SUPPORT ->
                        supportSubcategoryActions.emit(SupportSubcategoryDetailActions.CLOSE_SUPPORT)
                    else -> Unit
                }
            }
        }

        // The children's back controls: submit ticket, ride list and ticket chat.
        interactorScope.launch { InitActionsCollector() }
        interactorScope.launch { InitActionsCollector2(this@SupportSubcategoryDetailInteractor)() }
        interactorScope.launch { SupportTicketActionsCollector(this@SupportSubcategoryDetailInteractor).collect() }

        interactorScope.launch {
            // GOTO_RIDES and GOTO_TRANSACTIONS attach a list without detaching the submit-ticket
            // unit, so the two stay attached together until one detaches.
            supportSubmitTicketActions.collect {
                when (it) {
                    SupportSubmitTicketActions.SUBMIT_TICKET_CLOSE_SUPPORT -> {
                        supportSubcategoryActions.emit(SupportSubcategoryDetailActions.CLOSE_SUPPORT)
                    }
                    SupportSubmitTicketActions.SUBMIT_TICKET_GOTO_RIDES -> {
                        router.attachSupportRideHistoryList()
                    }
                    SupportSubmitTicketActions.SUBMIT_TICKET_BOTTOM_SHEET_RETURN_TO_HOME ->
                        supportSubcategoryActions.emit(SupportSubcategoryDetailActions.RETURN_TO_HOME)
                    SupportSubmitTicketActions.NAVIGATE_BACK -> router.detachSupportSubmitTicket()
                    SupportSubmitTicketActions.SUBMIT_TICKET_GOTO_TRANSACTIONS -> {
                        router.attachSupportTransactionHistoryList()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Emits the same action as onBackPressed does when no child is attached, so the on-screen back
     * control and the system back behave alike.
     */
    private suspend fun backButtonClicks() {
        supportSubcategoryActions.emit(SupportSubcategoryDetailActions.NAVIGATE_BACK)
    }

    private fun callSupportClick() {
        // If no ticket entity has been emitted yet, or it has no call center number, the click
        // does nothing.
        ticketRepository.ticketEntity.lastValue()?.callCenterNumber?.let {
            router.openDial(it)
        }
    }

    private fun dismissToast() {
        state.update { it.copy(toastMessage = null) }
    }

    /**
     * A null subcategory or id returns at once without touching the state. On success, the
     * subcategory, mapped content and title are written in that order.
     */
    internal suspend fun getSubcategoryDetailsData(subcategory: SupportSubcategory?) {
        val id = subcategory?.id ?: return
        runCatching { dataProvider.getSubcategoryDetail(id) }
            .onSuccess { response ->
                response.subCat?.let { subCat ->
                    state.update { it.copy(subcategory = subCat) }
                    // The screen reads the content and title under their fetched names.
                    state.update(SupportSubcategoryStateMapper(subCat))
                    state.update(SupportSubcategoryTitleReducer(subCat))
                    // the stored user response is only reflected for types other than 4
                    if (subCat.type != 4) {
                        // For example, userResponse 2 selects thumbs down and clears thumbs up,
                        // and 7 clears both. Null leaves whatever selection the state already
                        // holds.
                        when (subCat.userResponse) {
                            null -> Unit
                            1 -> state.update { it.copy(isThumbsUpSelected = true, isThumbsDownSelected = false) }
                            2 -> state.update { it.copy(isThumbsUpSelected = false, isThumbsDownSelected = true) }
                            else -> state.update { it.copy(isThumbsUpSelected = false, isThumbsDownSelected = false) }
                        }
                    }
                }
            }
            .onFailure { error ->
                if (error is DataLayerError) {
                    // Only data-layer errors are shown; any other exception is swallowed apart
                    // from clearing the loading flag.
                    state.update { it.copy(error = error) }
                }
                // Runs for every failure, whatever its type.
                state.update { it.copy(isLoading = false) }
            }
    }

    private fun thumbsDownClick() {
        presenterScope.launch {
            // The vote is sent for the latest selected subcategory, which may be null, and its
            // result is not used here.
            dataProvider.submitThumbsDown(selectedSubcategory.lastValue())
        }
    }

    private fun thumbsUpClick() {
        presenterScope.launch {
            dataProvider.submitThumbsUp(selectedSubcategory.lastValue())
        }
    }

    /**
     * For example, with onClickFunctionality 1 the ride list is attached, and a later submitted
     * ticket attaches the chat and then detaches the ride list.
     */
    private fun ticketingClick() {
        when (onClickFunctionality) {
            ROUTE_TO_RIDES_UNIT_ON_CLICK -> {
                router.attachSupportRideHistoryList()
                launchTicketFlow(
                    onSubmitted = { router.detachSupportRideHistoryList() },
                    router = router,
                    ticketRepository = ticketRepository,
                )
            }
            ROUTE_TO_TRANSACTIONS_UNIT_ON_CLICK -> {
                router.attachSupportTransactionHistoryList()
                launchTicketFlow(
                    onSubmitted = { router.detachSupportTransactionHistoryList() },
                    router = router,
                    ticketRepository = ticketRepository,
                )
            }
            ROUTE_TO_TICKETING_UNIT_ON_CLICK -> {
                router.attachSupportSubmitTicket()
                launchTicketFlow(
                    onSubmitted = { router.detachSupportSubmitTicket() },
                    router = router,
                    ticketRepository = ticketRepository,
                )
            }
        }
    }

    /**
     * The router and repository are taken as parameters; the callers in this unit pass its own
     * fields.
     */
    fun launchTicketFlow(
        onSubmitted: () -> Unit,
        router: SubcategoryDetailRouter,
        ticketRepository: TicketRepository,
    ) {
        // Each call replaces the previous collector, which lives at most as long as
        // presenterScope. On every submitted ticket, the chat is attached first and then the
        // calling unit is detached through onSubmitted.
        ticketFlowJob?.cancel()
        ticketFlowJob = presenterScope.launch {
            ticketRepository.onTicketSubmitted.collect {
                router.attachSupportTicketingChat()
                onSubmitted()
            }
        }
    }

    /**
     * With a child attached, the base class handles the press. Otherwise NAVIGATE_BACK is emitted
     * in a coroutine and true is returned at once, before the emit runs.
     */
    override fun onBackPressed(): Boolean {
        if (router.hasChild()) {
            return super.onBackPressed()
        } else {
            interactorScope.launch {
                supportSubcategoryActions.emit(SupportSubcategoryDetailActions.NAVIGATE_BACK)
            }
            return true
        }
    }

    /**
     * The route codes compared in ticketingClick; 3, ticketing, is also the fallback in onAttach.
     */
    companion object {
        const val ROUTE_TO_TICKETING_UNIT_ON_CLICK = 3
        const val ROUTE_TO_RIDES_UNIT_ON_CLICK = 1
        const val ROUTE_TO_TRANSACTIONS_UNIT_ON_CLICK = 2
    }

    /**
     * The view contract only restates the base view's compose constructor, optional navigator
     * container and attach and detach hooks.
     */
    interface SupportSubcategoryDetailView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer?
        override fun onAttach()
        override fun onDetach()
    }
}
