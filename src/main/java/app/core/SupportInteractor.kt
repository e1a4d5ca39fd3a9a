package app.core

import android.annotation.SuppressLint
import android.os.Bundle

import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.units.support.publics.SupportActions
import cab.snapp.driver.support.units.supportActiveTicket.api.SupportActiveTicketActions
import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions
import cab.snapp.driver.support.units.supportRideDetails.api.SupportRideDetailsActions
import cab.snapp.driver.support.units.supportSearchCategory.api.SupportSearchCategoryListActions
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.core.RU0
import app.core.Uk1

/**
 * Interactor for the support screen. It turns view events into router calls and state updates, and
 * on attach starts each data load in its own coroutine.
 */
class SupportInteractor :
    BaseInteractor<SupportInteractor, SupportRouter, SupportInteractor.SupportView, SupportDataProvider>() {

    @Inject lateinit var supportRepository: SupportRepository

    @Inject lateinit var ticketRepository: TicketRepository

    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject lateinit var supportActions: Uk1<SupportActions>

    @Inject lateinit var supportMessageActions: RU0<SupportMessageActions>

    @Inject lateinit var supportSubcategoryActions: RU0<SupportSubcategoryActions>

    @Inject lateinit var supportSubcategoryDetailActions: RU0<SupportSubcategoryDetailActions>

    @Inject lateinit var rideHistoryActions: RU0<MenuUnitsActions>

    @Inject lateinit var supportActiveTicketAction: RU0<SupportActiveTicketActions>

    @Inject lateinit var supportClosedTicketAction: RU0<SupportClosedTicketActions>

    @Inject lateinit var rideDetailsActions: RU0<SupportRideDetailsActions>

    @Inject lateinit var supportSearchCategoryListActions: RU0<SupportSearchCategoryListActions>

    @Inject lateinit var selectedCategory: RU0<SupportCategory>

    @Inject lateinit var rideHistoryInfo: RU0<RideHistoryInfo>

    @Inject lateinit var selectedSupportSubcategorySubject: RU0<SupportSubcategory>

    @Inject lateinit var state: State<SupportState, SupportStateEvent>

    private var isBackFromRideHistory: Boolean = false

    private var rideHistoryLinkOpened: Boolean = false

    private var transactionLinkOpened: Boolean = false

    /**
     * No saved state is restored. The tag is fixed.
     */
    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    override fun getSavedInstanceTag(): String {
        return "Support_TAG"
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // This captures whether ride history is attached at attach time only. Later attaches do
        // not update this field.
        state.update { it.copy(isRideHistoryAttached = router.isRideHistoryAttached()) }
        state.collectEvents { event ->
            when (event) {
                SupportStateEvent.OnActiveTicketsClick -> activeTicketsClicked(router)
                SupportStateEvent.OnClosedTicketsClick -> closedTicketsClicked(router)
                is SupportStateEvent.OnBannerClick -> bannerClicked(event.banner)
                is SupportStateEvent.OnBannerGotItClick -> bannerGotItClicked(event.banner)
                SupportStateEvent.OnSupportTicketClick -> callSupportClicked()
                SupportStateEvent.OnCloseClick -> closeButtonClicked()
                SupportStateEvent.OnDismissToast -> dismissToast()
                is SupportStateEvent.OnFaqItemHeadingClick -> faqItemClicked(event.subcategory)
                is SupportStateEvent.OnRideHistoryItemClick -> rideHistoryItemClicked(event.rideHistoryInfo)
                SupportStateEvent.OnRideHistorySeeAllClick -> rideHistoryLastItemClicked()
                SupportStateEvent.OnSearchFieldClick -> searchFieldClicked()
                is SupportStateEvent.OnSupportCategoryClick -> supportCategoryItemClicked(event.category)
                else -> Unit
            }
        }
        // Each load runs separately, so one failure sets only its own error flag and does not stop
        // the others.
        presenterScope.launch {
            fetchSupport()
        }
        interactorScope.launch {
            fetchCategoryAndFaqData()
        }
        interactorScope.launch {
            fetchBannersRequest()
        }
        interactorScope.launch {
            fetchRideHistoryRequest()
        }
        interactorScope.launch {
            fetchActiveTicketsCount()
        }
        interactorScope.launch {
            fetchUnseenTicketsCount()
        }
        interactorScope.launch {
            subscribeInteractorActions()
        }
        interactorScope.launch {
            subscribeActions()
        }
        interactorScope.launch {
            // Every action from the active-ticket unit triggers a fresh count request, whatever
            // the action is.
            supportActiveTicketAction.collect {
                fetchActiveTicketsCount()
            }
        }
        // The deep-link flags are read once, when this coroutine starts. If neither is set at that
        // moment, no ticket collection starts.
        presenterScope.launch {
            handleTicketStatus()
        }
    }

    private fun faqItemClicked(subcategory: SupportSubcategory?) {
        // A null subcategory does nothing at all, including navigation.
        subcategory?.let {
            // The emission runs in its own coroutine, so the router attach below does not wait for
            // it.
            interactorScope.launch {
                selectedSupportSubcategorySubject.emit(it)
            }
            router.attachSupportSubcategoryDetail()
        }
    }

    private fun callSupportClicked() {
        // The loading flag is set and cleared around a call that does not suspend.
        state.update { it.copy(isCallSupportLoading = true) }
        router.attachSupportMessage()
        state.update { it.copy(isCallSupportLoading = false) }
    }

    private suspend fun rideHistoryItemClicked(history: RideHistoryInfo) {
        presenterScope.launch {
            // The flag is set before the ride is emitted and the details unit is attached.
            isBackFromRideHistory = true
            rideHistoryInfo.emit(history)
            router.attachRideDetails()
        }
    }

    private fun rideHistoryLastItemClicked() {
        router.attachRideHistory()
    }

    private fun activeTicketsClicked(supportRouter: SupportRouter) {
        supportRouter.attachActiveTicket()
    }

    private fun closedTicketsClicked(supportRouter: SupportRouter) {
        supportRouter.attachClosedTicket()
    }

    private fun supportCategoryItemClicked(category: SupportCategory?) {
        category?.let {
            interactorScope.launch {
                selectedCategory.emit(it)
            }
            router.attachSupportSubcategory()
        }
    }

    private fun closeButtonClicked() {
        supportActions.accept(SupportActions.ACTION_CLOSE)
    }

    private fun searchFieldClicked() {
        router.attachSearchCategoryList()
    }

    override fun onBackPressed(): Boolean {
        // When ride history is attached, the active count is refreshed before the normal back
        // handling runs.
        if (router.isRideHistoryAttached()) {
            presenterScope.launch {
                fetchActiveTicketsCount()
            }
        }
        return super.onBackPressed()
    }

    private fun bannerClicked(banner: SupportBanner?) {
        interactorScope.launch {
            // A banner without a subcategory emits nothing, but the detail unit is still attached
            // below.
            banner?.subcategory?.let { selectedSupportSubcategorySubject.emit(it) }
        }
        router.attachSupportSubcategoryDetail()
    }

    private fun bannerGotItClicked(previousBanner: SupportBanner?) {
        // Banners without an id are not cached as dismissed.
        previousBanner?.id?.let { id ->
            dataProvider.cacheDismissedBannerId(id.toInt())
        }
    }

    private fun dismissToast() {
        state.update { it.copy(toastMessage = null) }
    }

    private suspend fun fetchSupport() {
        kotlin.runCatching { supportRepository.fetchSupport() }.onFailure {
            // runCatching also catches coroutine cancellation. Skipping it keeps a cancelled load
            // from being shown as a support error.
            if (it is CancellationException) return@onFailure

            state.update { current -> current.copy(isSupportError = true) }
        }
    }

    private suspend fun fetchActiveTicketsCount() {
        val activeCount = runCatching { dataProvider.fetchActiveTicketsCount() }
            .onFailure {
                // This `return` leaves fetchActiveTicketsCount itself, not just the lambda, so a
                // failed request never reaches the count update below.
                if (it is CancellationException) return
                state.update { current -> current.copy(isActiveTicketsError = true) }
            }
            .getOrNull()?.count ?: return
        state.update { it.copy(activeTicketsCount = activeCount) }
        // With active tickets, the closed-ticket request is skipped. The unseen flag is left
        // unchanged when the latest ticket entity or its unseen count is null.
        if (activeCount > 0) {
            ticketRepository.ticketEntity.lastValue()?.unseenTicketsCount?.let { unseenCount ->
                if (unseenCount > 0) {
                    state.update { it.copy(hasUnseenActiveTickets = true) }
                } else {
                    state.update { it.copy(hasUnseenActiveTickets = false) }
                }
            }
            return
        }
        // No active tickets: fall back to the closed tickets count
        runCatching { dataProvider.fetchClosedTicketsCount() }
            .onSuccess { result ->
                result.count?.let { closedCount ->
                    if (closedCount > 0) {
                        state.update { it.copy(hasClosedTickets = true) }
                    } else {
                        state.update { it.copy(hasClosedTickets = false) }
                    }
                }
            }
            .onFailure {
                if (it is CancellationException) return
                state.update { current -> current.copy(isClosedTicketsError = true) }
            }
    }

    private suspend fun fetchUnseenTicketsCount() {
        runCatching {
            dataProvider.fetchUnseenTicketsCount()
        }.onSuccess { model ->
            model.count?.let { count ->
                if (count > 0) {
                    state.update { it.copy(hasUnseenTickets = true) }
                } else {
                    state.update { it.copy(hasUnseenTickets = false) }
                }
            }
        }.onFailure {
            // A failed request leaves hasUnseenTickets untouched and sets no error flag.
            if (it is CancellationException) return
        }
    }

    private suspend fun fetchBannersRequest() {
        // A result equal to dataProvider.emptyBanner is dropped, so the banner already in state
        // stays shown.
        runCatching { dataProvider.fetchBanners() }.onSuccess { banner ->
            if (banner == dataProvider.emptyBanner) return@onSuccess
            state.update { it.copy(banner = banner) }
        }.onFailure {
            if (it is CancellationException) return@onFailure
            // Unlike an empty result, a failed request clears the banner.
            state.update { current -> current.copy(banner = null) }
        }
    }

    private suspend fun fetchRideHistoryRequest() {
        // Every branch below clears this loading flag.
        state.update { it.copy(isRideHistoryLoading = true) }
        runCatching {
            dataProvider.fetchRideHistory()
        }.onSuccess { models ->
            val rideHistoryList = models.ridesList
            // A null list is stored as an empty list, so state always holds a list after success.
            if (rideHistoryList != null) {
                state.update { it.copy(isRideHistoryLoading = false, rideHistoryList = rideHistoryList) }
            } else {
                state.update { it.copy(isRideHistoryLoading = false, rideHistoryList = emptyList()) }
            }
        }.onFailure {
            state.update { current -> current.copy(isRideHistoryLoading = false, isRideHistoryError = true) }
        }
    }

    private suspend fun fetchCategoryAndFaqData() {
        // This collection runs for as long as interactorScope is alive. Each emission replaces
        // supportEntity in state.
        supportRepository.supportEntity.collect { supportEntity ->
            state.update { it.copy(supportEntity = supportEntity) }
        }
    }

    private suspend fun subscribeActions() {
        supportSubcategoryDetailActions.collect { action ->
            when (action) {
                is SupportSubcategoryDetailActions.ActionTryAgain -> {
                    // Retrying from the detail unit reruns the same support fetch used on attach.
                    fetchSupport()
                }
                else -> Unit
            }
        }
    }

    private suspend fun subscribeInteractorActions() {
        supportSearchCategoryListActions.collect { actions ->
            when (actions) {
                is SupportSearchCategoryListActions.ActionSupportTicketSearchSubCategoryItemClick -> {
                    // The detail unit is attached before the search list is detached.
                    router.attachSupportSubcategoryDetail()
                    router.detachSearchCategoryList()
                }
                is SupportSearchCategoryListActions.ActionRidesButtonHover -> {
                    router.attachRideHistory()
                }
                else -> Unit
            }
        }
    }

    private suspend fun handleTicketStatus() {
        // Ticket status is only tracked when the unit was opened from a deep link
        if (transactionLinkOpened || rideHistoryLinkOpened) {
            // Every ticket emission overwrites the preference. A null ticket or status stores
            // false.
            ticketRepository.ticketEntity.collect {
                val status = it.ticket?.internalStatus
                sharedPreferencesManager.isTicketClosed = status == TicketStatus.TICKET_CLOSED
            }
        }
    }

    override fun onNewDeepLink(deepLink: FullDeepLink) {
        super.onNewDeepLink(deepLink)
        val value = deepLink.path2?.value
        // Both a path value and extra data are required. Any path value other than the two below
        // is ignored.
        if (value != null && deepLink.extraData != null) {
            when (value) {
                "support-transaction" -> {
                    transactionLinkOpened = true
                    router.attachSupportSubcategory(false)
                }
                "support-ride-history" -> {
                    rideHistoryLinkOpened = true
                    router.attachSupportSubcategory(false)
                }
            }
        }
    }

    interface SupportView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor

        override val navigatorContainer: NavigatorContainer

        override fun onAttach()

        override fun onDetach()
    }
}
