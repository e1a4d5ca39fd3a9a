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
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class MessagesInteractor : BaseComposeInteractor<MessagesInteractor, MessagesRouter, MessagesInteractor.ScreenView, MessagesDataProvider>() {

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
    private suspend fun getUnreadCount() {
        runCatching { dataProvider.getUnreadCount().count }
            .onSuccess { state.update(UnreadCountUpdater(it)) }
            .onFailure { state.update(ErrorState(it)) }
    }

    private fun messageItemClicked(router: MessagesRouter, item: NotificationCenterItem) {
        // The emit runs in its own coroutine, so attaching the detail screen does not wait for it
        // to finish.
        interactorScope.launch { selectedMessageFlow.emit(item) }
        router.attachMessageDetail()
    }

    private fun onBackButtonClicks() {
        interactorScope.launch { messagesActions.emit(MenuUnitsActions.NAVIGATION_BACK) }
    }

    /**
     * Kept in composePager so it can be reached after creation; paging starts at 0.
     */
    internal fun initComposePager(): ComposePager<NotificationCenterItem> {
        composePager = ComposePager(
            0,
            setLoading = { loading -> state.update(StateUpdater(loading)) },
            fetch = dataProvider::fetchMessages,
            onError = { error -> state.update(ErrorState(error)) },
            onItemClick = { item -> messageItemClicked(getRouter(), item) },
            onPageLoaded = { items, page -> state.update(MessagesPageUpdater(page, items, this)) },
        )
        return composePager
    }

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // GetUnreadCount effects trigger a new fetch after the first one started on attach.
        state.collectEvents(EventCollector {
            when (it) {
                MessageListEffect.GetUnreadCount -> {
                    interactorScope.launch { getUnreadCount() }
                }

                MessageListEffect.BackButtonClicked -> onBackButtonClicks()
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
        if (presenter is MessagesView) {
            (presenter as MessagesView).messagesFlow = PagingFlowFactory.getPagingDataFlow(::initComposePager, interactorScope)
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

    interface ScreenView : BaseView {
        val messagesFlow: Flow<PagingData<NotificationCenterItem>>
    }
}
