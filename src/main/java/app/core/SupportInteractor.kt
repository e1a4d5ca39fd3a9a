/*
 * Drives the support home screen. It turns UI events from the StateStore into router attachments,
 * and it passes the chosen category, subcategory or ride to a child unit through a shared flow
 * before or while attaching that unit. onAttach launches separate coroutines for the support,
 * banner, ride-history and ticket-count fetches, and each writes its result back into the same
 * StateStore with copy. Further collectors listen to the child units' action flows for back, retry
 * and refresh. onNewDeepLink sets two flags that handleTicketStatus reads when it starts.
 */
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

import com.jakewharton.rxrelay2.PublishRelay

// The member subscribeActions() shadows this extension, which starts SupportSubcategoryActionsCollector.
import app.core.subscribeActions as subscribeSubcategoryActions

class SupportInteractor :
    BaseLoggingInteractor<SupportInteractor, SupportHomeRouter, SupportInteractor.SupportView, SupportDataProvider>() {

    @Inject lateinit var supportRepository: SupportRepository

    @Inject lateinit var ticketRepository: TicketRepository

    @Inject lateinit var sharedPreferencesManager: KeyValueStorage

    /**
     * closeButtonClicked pushes ACTION_CLOSE into this relay; nothing in this class reads it.
     */
    @Inject lateinit var supportActions: PublishRelay<SupportActions>

    @Inject lateinit var supportMessageActions: SharedEventFlow<SupportMessageActions>

    @Inject lateinit var supportSubcategoryActions: SharedEventFlow<SupportSubcategoryActions>

    @Inject lateinit var supportSubcategoryDetailActions: SharedEventFlow<SupportSubcategoryDetailActions>

    @Inject lateinit var rideHistoryActions: SharedEventFlow<MenuUnitsActions>

    @Inject lateinit var supportActiveTicketAction: SharedEventFlow<SupportActiveTicketActions>

    @Inject lateinit var supportClosedTicketAction: SharedEventFlow<SupportClosedTicketActions>

    @Inject lateinit var rideDetailsActions: SharedEventFlow<SupportRideDetailsActions>

    @Inject lateinit var supportSearchCategoryListActions: SharedEventFlow<SupportSearchCategoryListActions>

    /**
     * A category is emitted here just before the subcategory unit is attached.
     */
    @Inject lateinit var selectedCategory: SharedEventFlow<SupportCategory>

    /**
     * Carries the tapped ride to the ride-details unit, which rideHistoryItemClicked attaches
     * after the emit.
     */
    @Inject lateinit var rideHistoryInfo: SharedEventFlow<RideHistoryInfo>

    /**
     * Receives the subcategory picked from a FAQ item or a banner before the subcategory detail
     * unit is attached.
     */
    @Inject lateinit var selectedSupportSubcategorySubject: SharedEventFlow<SupportSubcategory>

    /**
     * Holds the UI state and the incoming UI events. onAttach collects the events, and every fetch
     * updates the state by copying the current value.
     */
    @Inject lateinit var state: StateStore<SupportUiState, SupportEvent>

    private var isBackFromRideHistory: Boolean = false

    internal var hasPendingRequest: Boolean = false

    /**
     * Set by onNewDeepLink for the ride-history link and read by handleTicketStatus.
     */
    internal var rideHistoryLinkOpened: Boolean = false

    /**
     * Set by onNewDeepLink for the transaction link and read by handleTicketStatus.
     */
    internal var transactionLinkOpened: Boolean = false

    /**
     * Always returns null, so this interactor supplies no saved bundle.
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
        // Events not listed fall to else and are ignored. An OnRideHistoryItemClicked event with
        // null rideHistoryInfo does nothing.
        state.collectEvents { event ->
            when (event) {
                SupportEvent.ActiveTicketsClicked -> activeTicketsClicked(router)
                SupportEvent.ClosedTicketsClicked -> closedTicketsClicked(router)
                is SupportEvent.OnBannerClicked -> bannerClicked(event.supportBanner)
                is SupportEvent.OnBannerGotItClicked -> bannerGotItClicked(event.supportBanner)
                SupportEvent.CallSupportClicked -> callSupportClicked()
                SupportEvent.Closed -> closeButtonClicked()
                SupportEvent.Dismissed -> dismissToast()
                is SupportEvent.OnFaqItemClicked -> faqItemClicked(event.supportSubcategory)
                is SupportEvent.OnRideHistoryItemClicked -> event.rideHistoryInfo?.let { rideHistoryItemClicked(it) }
                SupportEvent.RideHistoryLastItemClicked -> rideHistoryLastItemClicked()
                SupportEvent.SearchFieldClicked -> searchFieldClicked()
                is SupportEvent.OnSupportCategoryItemClicked -> supportCategoryItemClicked(event.supportCategory)
                else -> Unit
            }
        }
        // Each task gets its own coroutine because several of them collect flows without end.
        // Sharing one coroutine would block every task queued after the first collector.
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
        // The children's back and close controls: subcategory, search, ride details, active and
        // closed tickets, a detail opened from here, and the support message.
        interactorScope.launch { subscribeSubcategoryActions() }
        interactorScope.launch { SupportSearchActionsCollector(this@SupportInteractor).collectActions() }
        interactorScope.launch {
            // Only NAVIGATION_BACK is handled, and it detaches the ride-details unit.
            rideDetailsActions.collect {
                if (it == SupportRideDetailsActions.NAVIGATION_BACK) router.detachRideDetails()
            }
        }
        interactorScope.launch { SupportActiveTicketCollector(this@SupportInteractor).collectActions() }
        interactorScope.launch { SupportActionsSubscribeLambda(this@SupportInteractor)() }
        interactorScope.launch { SubscribeActionsCollector(this@SupportInteractor)() }
        interactorScope.launch { collectSupportMessageActions() }
        interactorScope.launch {
            // Every action from the active-ticket unit, whatever its value, reloads the active
            // tickets count.
            supportActiveTicketAction.collect {
                fetchActiveTicketsCount()
            }
        }
        // handleTicketStatus checks the deep-link flags once, when this coroutine starts.
        presenterScope.launch {
            handleTicketStatus()
        }
    }

    /**
     * A null subcategory does nothing. The emit runs in its own coroutine, so the router attaches
     * the detail unit without waiting for the emit to finish.
     */
    internal fun faqItemClicked(subcategory: SupportSubcategory?) {
        subcategory?.let {
            interactorScope.launch {
                selectedSupportSubcategorySubject.emit(it)
            }
            router.attachSupportSubcategoryDetail()
        }
    }

    /**
     * The loading flag is set and cleared around a synchronous attach within the same call.
     */
    internal fun callSupportClicked() {
        state.update { it.copy(buttonLoading = true) }
        router.attachSupportMessage()
        state.update { it.copy(buttonLoading = false) }
    }

    /**
     * Only launches a coroutine and returns at once. Inside it, the ride is emitted (and may
     * suspend) before attachRideDetails runs.
     */
    internal suspend fun rideHistoryItemClicked(history: RideHistoryInfo) {
        presenterScope.launch {
            isBackFromRideHistory = true
            rideHistoryInfo.emit(history)
            router.attachRideDetails()
        }
    }

    internal fun rideHistoryLastItemClicked() {
        router.attachRideHistory()
    }

    /**
     * Takes the router as a parameter; onAttach passes this interactor's own router.
     */
    internal fun activeTicketsClicked(supportRouter: SupportHomeRouter) {
        supportRouter.attachActiveTicket()
    }

    internal fun closedTicketsClicked(supportRouter: SupportHomeRouter) {
        supportRouter.attachClosedTicket()
    }

    /**
     * Same pattern as faqItemClicked: a null category is ignored, and the emit is launched without
     * waiting before the subcategory unit is attached.
     */
    internal fun supportCategoryItemClicked(category: SupportCategory?) {
        category?.let {
            interactorScope.launch {
                selectedCategory.emit(it)
            }
            router.attachSupportSubcategory()
        }
    }

    internal fun closeButtonClicked() {
        supportActions.accept(SupportActions.ACTION_CLOSE)
    }

    internal fun searchFieldClicked() {
        router.attachSearchCategoryList()
    }

    /**
     * When ride history is attached, a refresh of the active count is launched and runs on its
     * own. The back result still comes from super.
     */
    override fun onBackPressed(): Boolean {
        if (router.isRideHistoryAttached()) {
            presenterScope.launch {
                fetchActiveTicketsCount()
            }
        }
        return super.onBackPressed()
    }

    /**
     * Unlike faqItemClicked, this attaches the detail unit even when the banner or its subcategory
     * is null. In that case nothing is emitted.
     */
    internal fun bannerClicked(banner: SupportBanner?) {
        interactorScope.launch {
            banner?.subcategory?.let { selectedSupportSubcategorySubject.emit(it) }
        }
        router.attachSupportSubcategoryDetail()
    }

    /**
     * A null banner or id caches nothing.
     */
    internal fun bannerGotItClicked(previousBanner: SupportBanner?) {
        previousBanner?.id?.let { id ->
            dataProvider.cacheDismissedBannerId(id.toInt())
        }
    }

    internal fun dismissToast() {
        state.update { it.copy(showErrorMessage = false) }
    }

    /**
     * The fetch result is not read here; only a failure changes the state. A CancellationException
     * sets no error flag.
     */
    internal suspend fun fetchSupport() {
        kotlin.runCatching { supportRepository.fetchSupport() }.onFailure {
            if (it is CancellationException) return@onFailure

            state.update { current -> current.copy(showErrorMessage = true) }
        }
    }

    /**
     * The return inside the inline onFailure exits the whole function, as does a null count. For
     * example, with active 2 and unseen 0, the count 2 is stored and the badge is hidden. With
     * active 0 and closed 3, updateClosedTicketsValue becomes true. A null lastValue leaves the
     * badge unchanged.
     */
    internal suspend fun fetchActiveTicketsCount() {
        val activeCount = runCatching { dataProvider.fetchActiveTicketsCount() }
            .onFailure {
                if (it is CancellationException) return
                state.update { current -> current.copy(showErrorMessage = true) }
            }
            .getOrNull()?.count ?: return
        state.update { it.copy(onFetchActiveTicketsCount = activeCount) }
        if (activeCount > 0) {
            lastValue(ticketRepository.ticketEntity)?.unseenTicketsCount?.let { unseenCount ->
                if (unseenCount > 0) {
                    state.update { it.copy(onSetNewBadgeVisibility = true) }
                } else {
                    state.update { it.copy(onSetNewBadgeVisibility = false) }
                }
            }
            return
        }
        // No active tickets: fall back to the closed tickets count
        runCatching { dataProvider.fetchClosedTicketsCount() }
            .onSuccess { result ->
                result.count?.let { closedCount ->
                    if (closedCount > 0) {
                        state.update { it.copy(updateClosedTicketsValue = true) }
                    } else {
                        state.update { it.copy(updateClosedTicketsValue = false) }
                    }
                }
            }
            .onFailure {
                if (it is CancellationException) return
                state.update { current -> current.copy(showErrorMessage = true) }
            }
    }

    /**
     * Failures are dropped without setting showErrorMessage. A null count leaves the badge as it
     * was. This method and fetchActiveTicketsCount both write onSetNewBadgeVisibility
     * concurrently, so whichever finishes last decides the value.
     */
    internal suspend fun fetchUnseenTicketsCount() {
        runCatching {
            dataProvider.fetchUnseenTicketsCount()
        }.onSuccess { model ->
            model.count?.let { count ->
                if (count > 0) {
                    state.update { it.copy(onSetNewBadgeVisibility = true) }
                } else {
                    state.update { it.copy(onSetNewBadgeVisibility = false) }
                }
            }
        }.onFailure {
            if (it is CancellationException) return
        }
    }

    /**
     * A result equal to emptyBanner keeps whatever banner data is already in the state. A failure
     * clears it to null.
     */
    internal suspend fun fetchBannersRequest() {
        runCatching { dataProvider.fetchBanners() }.onSuccess { banner ->
            if (banner == dataProvider.emptyBanner) return@onSuccess
            state.update { it.copy(updateBannerData = banner) }
        }.onFailure {
            if (it is CancellationException) return@onFailure
            state.update { current -> current.copy(updateBannerData = null) }
        }
    }

    /**
     * The shimmer is switched on before the request, and both success and non-cancellation failure
     * switch it off. A null ridesList is stored as an empty list, so the UI always receives a list
     * on success.
     */
    internal suspend fun fetchRideHistoryRequest() {
        state.update { it.copy(rideHistoryShimmer = true) }
        runCatching {
            dataProvider.fetchRideHistory()
        }.onSuccess { models ->
            val rideHistoryList = models.ridesList
            if (rideHistoryList != null) {
                state.update { it.copy(rideHistoryShimmer = false, updateRideHistoryItemsData = rideHistoryList) }
            } else {
                state.update { it.copy(rideHistoryShimmer = false, updateRideHistoryItemsData = emptyList()) }
            }
        }.onFailure {
            if (it is CancellationException) return@onFailure
            state.update { current -> current.copy(rideHistoryShimmer = false, showErrorMessage = true) }
        }
    }

    /**
     * Suspends for as long as the flow emits. Each emission replaces categories and faqs, with
     * nulls turned into empty lists, and marks search as available.
     */
    internal suspend fun fetchCategoryAndFaqData() {
        supportRepository.supportEntity.collect { supportEntity ->
            state.update { it.copy(categories = supportEntity.categories.orEmpty(), faqs = supportEntity.faqs.orEmpty(), onSetSearchAvailability = true) }
        }
    }

    /**
     * Only ActionTryAgain from the subcategory detail unit is handled, and it runs fetchSupport
     * again.
     */
    private suspend fun subscribeActions() {
        supportSubcategoryDetailActions.collect { action ->
            when (action) {
                SupportSubcategoryDetailActions.ActionTryAgain -> {
                    fetchSupport()
                }
                else -> Unit
            }
        }
    }

    /**
     * On a subcategory click in search, the detail unit is attached before the search list is
     * detached. The rides button action opens ride history.
     */
    private suspend fun subscribeInteractorActions() {
        supportSearchCategoryListActions.collect { actions ->
            when (actions) {
                SupportSearchCategoryListActions.ActionSupportTicketSearchSubCategoryItemClick -> {
                    router.attachSupportSubcategoryDetail()
                    router.detachSearchCategoryList()
                }
                SupportSearchCategoryListActions.ActionRidesButtonHover -> {
                    router.attachRideHistory()
                }
                else -> Unit
            }
        }
    }

    private suspend fun handleTicketStatus() {
        // Ticket status is only tracked when the unit was opened from a deep link
        if (transactionLinkOpened || rideHistoryLinkOpened) {
            // Every ticket emission overwrites the preference. TicketEntity carries no ticket
            // status, so a ticket sent from this flow is stored as closed.
            ticketRepository.ticketEntity.collect {
                // A null isTicketSent is stored as false.
                sharedPreferencesManager.put("IS_TICKET_CLOSED", it.isTicketSent == true)
            }
        }
    }

    /**
     * Both the URI's last path segment and extraData must be non-null. For example, a URI ending
     * in /support-transaction sets transactionLinkOpened and attaches the subcategory unit with
     * false. Any other segment is ignored.
     */
    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)
        val value = deepLink.uri?.lastPathSegment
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

    /**
     * Redeclares the BaseView members as overrides without adding any of its own.
     */
    interface SupportView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor

        override val navigatorContainer: NavigatorContainer

        override fun onAttach()

        override fun onDetach()
    }
}
