package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingData
import cab.snapp.driver.messages.units.messageDetail.api.MessageDetailActions
import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class MessagesInteractor : BaseComposeInteractor<MessagesInteractor, MessagesRouter, MessagesInteractor.Listener, MessagesDataProvider>() {

    @Inject lateinit var state: StateStore<MessageListState, MessageListAction>

    @Inject lateinit var messagesActions: SharedEventFlow<MenuUnitsActions>
    @Inject lateinit var messageDetailActions: SharedEventFlow<MessageDetailActions>
    @Inject lateinit var selectedMessageFlow: SharedEventFlow<NotificationCenterItem>
    @Inject lateinit var profileRepository: ProfileRepository

    internal lateinit var composePager: ComposePager<NotificationCenterItem>

    override fun getSavedInstanceState(): Bundle? = null
    override fun getSavedInstanceTag(): String = "Messages_TAG"

    /**
     * Failures are stored as ErrorState, not rethrown, so the launching coroutine keeps running.
     */
    internal suspend fun getUnreadCount() {
        runCatching { dataProvider.getUnreadCount().count }
            .onSuccess { count -> state.update { it.copy(unreadCount = count) } }
            .onFailure { error -> state.update { it.copy(error = error) } }
    }

    internal fun messageItemClicked(router: MessagesRouter, item: NotificationCenterItem) {
        // The emit runs in its own coroutine, so attaching the detail screen does not wait for it
        // to finish.
        interactorScope.launch { selectedMessageFlow.emit(item) }
        router.attachMessageDetail()
    }

    internal fun onBackButtonClicks() {
        interactorScope.launch { messagesActions.emit(MenuUnitsActions.NAVIGATE_BACK) }
    }

    /**
     * Kept in composePager so it can be reached after creation; paging starts at 0.
     */
    internal fun initComposePager(): ComposePager<NotificationCenterItem> {
        composePager = ComposePager(
            0,
            onLoadUpdated = { loading -> state.update { it.copy(loading = loading) } },
            onRequest = dataProvider::fetchMessages,
            onError = { error -> state.update { it.copy(error = error) } },
            onReset = { state.update { it.copy(loading = false, hasNext = false, messages = emptyList(), error = null, page = 0) } },
            onSuccess = { items, page -> state.update { it.copy(page = page, messages = it.messages.orEmpty() + items, hasNext = items.isNotEmpty(), error = null) } },
        )
        return composePager
    }

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // GetUnreadCount effects trigger a new fetch after the first one started on attach.
        state.collectEvents(FlowCollector {
            when (it) {
                MessageListAction.GetUnreadCount -> {
                    interactorScope.launch { getUnreadCount() }
                }

                MessageListAction.BackButtonClicked -> onBackButtonClicks()
                is MessageListAction.MessageItemClicked -> messageItemClicked(getRouter(), it.messageItem)
                MessageListAction.NoAction -> Unit
            }
        })
        interactorScope.launch { getUnreadCount() }
        interactorScope.launch {
            // A failure while collecting is logged as non-fatal rather than crashing the app.
            runCatching {
                messageDetailActions.collect {
                    if (it == MessageDetailActions.NAVIGATION_BACK) {
                        getRouter().detachMessageDetails()
                    }
                }
            }.onFailure { error -> providerCrashlytics.logNonFatalException(CrashlyticsLevel.ERROR, IllegalStateException(error)) }
        }
    }

    override fun onAttachPresenter() {
        super.onAttachPresenter()
        // messagesFlow is set only when the presenter is a MessagesView; any other presenter gets
        // no paging flow.
        if (presenter is Listener) {
            (presenter as Listener).messagesFlow = PagingDataFlowProvider.getPagingDataFlow(::initComposePager, interactorScope)
        }
    }

    @SuppressLint("CheckResult")
    override fun onDetach() {
        // super.onDetach runs only after DETACHED has been emitted, so teardown waits for the emit
        // to return.
        interactorScope.launch {
            messagesActions.emit(MenuUnitsActions.DETACHED)
            super.onDetach()
        }
    }

    interface Listener : BaseView {
        var messagesFlow: Flow<PagingData<NotificationCenterItem>>?
    }
}
