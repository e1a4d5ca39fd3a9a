/*
 * Drives the message detail screen: on attach it wires UI events to the state producer, starts
 * full-screen image handling on the presenter scope and collects the selected message flow on the
 * interactor scope. Each selected item is stored, copied into the UI state and reported as seen in
 * a separate coroutine. Back navigation is forwarded as an action on a shared flow. If storing or
 * mapping an item throws, the state switches to an error with loading turned off.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.messages.units.fullScreen.image.api.FullScreenImageActions
import cab.snapp.driver.messages.units.messageDetail.api.MessageDetailActions
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MessageDetailInteractor : BaseComposeInteractor<MessageDetailInteractor, MessageComponent, MessageDetailInteractor.MessageDetailComponent, NotificationSeenSender>() {

    @Inject
    lateinit var state: StateProducer<MessageDetailUiState, MessageDetailEvent>

    @Inject
    lateinit var selectedMessageFlow: SharedEventFlow<NotificationCenterItem>

    @Inject
    lateinit var messageDetailAction: SharedEventFlow<MessageDetailActions>

    @Inject
    lateinit var fullScreenImageActions: SharedEventFlow<FullScreenImageActions>

    @Inject
    @Named("FullScreenImageUrl")
    lateinit var fullScreenImageUrlFlow: SharedEventFlow<String>

    /**
     * Set on each item from the selected message flow; reading it before the first item arrives
     * throws UninitializedPropertyAccessException.
     */
    lateinit var messageDetail: NotificationCenterItem

    override fun getSavedInstanceTag(): String = "MessageDetail_TAG"
    override fun getSavedInstanceState(): Bundle? = null

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstance: Bundle?) {
        super.onAttach(savedInstance)
        state.collectEvents(MessageDetailEventCollector(this))
        presenterScope.launch { fullScreenImageActionHandler() }
        interactorScope.launch {
            selectedMessageFlow.collect(MessageDetailCollector(this, this@MessageDetailInteractor))
        }
    }

    internal suspend fun onNavigationBackClicks() {
        messageDetailAction.emit(MessageDetailActions.NAVIGATION_BACK)
    }

    internal fun updateMessage(item: NotificationCenterItem) {
        // Copies every displayed field from the item and clears error and loading, so a later good
        // message replaces an earlier error screen.
        state.update { it.copy(title = item.title, description = item.description, url = item.url, imageUrl = item.imageUrl, highPriority = item.highPriority, tags = item.tags, date = item.date, error = false, loading = false) }
    }

    private class MessageDetailCollector(
        private val scope: CoroutineScope,
        private val interactor: MessageDetailInteractor,
    ) : FlowCollector<NotificationCenterItem> {
        override suspend fun emit(value: NotificationCenterItem) {
            // Catches only failures of the synchronous steps below; the launched seen report fails
            // inside its own runCatching, not here.
            runCatching {
                interactor.apply {
                    messageDetail = value
                    updateMessage(value)
                    // Reports the message as seen; a failed report is ignored
                    interactorScope.launch {
                        runCatching {
                            dataProvider.sendSeenMessageIds(messageDetail.id)
                        }
                    }
                }
            }.onFailure {
                interactor.state.update { it.copy(loading = false, error = true) }
            }
        }
    }

    interface MessageDetailComponent : BaseView
}
