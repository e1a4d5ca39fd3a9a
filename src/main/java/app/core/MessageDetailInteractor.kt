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

/**
 * Shows one selected notification message, marks it as seen and routes full-screen image actions
 * while attached.
 */
class MessageDetailInteractor : BaseInteractor<MessageDetailInteractor, MessageComponent, MessageDetailInteractor.MessageDetailComponent, NotificationSeenSender>() {

    @Inject
    lateinit var state: StateProducer<MessageDetailUiState, MessageDetailEvent>

    @Inject
    lateinit var selectedMessageFlow: MutableSharedFlow<NotificationCenterItem>

    @Inject
    lateinit var messageDetailAction: MutableSharedFlow<MessageDetailActions?>

    @Inject
    lateinit var fullScreenImageActions: MutableSharedFlow<FullScreenImageActions?>

    @Inject
    @Named("FullScreenImageUrl")
    lateinit var fullScreenImageUrlFlow: MutableSharedFlow<String?>

    lateinit var messageDetail: NotificationCenterItem

    override val savedInstanceTag: String = "MessageDetail_TAG"
    /**
     * Always null, so this interactor restores nothing under savedInstanceTag.
     */
    override val savedInstanceState: Bundle? = null

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstance: Bundle?) {
        super.onAttach(savedInstance)
        state.collectEvents(MessageDetailEventCollector(this))
        // Image actions are collected on presenterScope and each one gets a fresh handler, so no
        // handler state carries between actions.
        presenterScope.launch {
            fullScreenImageActions.collect {
                val actionHandler = FullScreenImageActionHandler(this@MessageDetailInteractor)
                actionHandler.handle(it)
            }
        }
        // The selected-message flow replays its latest item, so a message chosen before attach is
        // still shown.
        interactorScope.launch {
            selectedMessageFlow.collect(MessageDetailCollector(this, this@MessageDetailInteractor))
        }
    }

    private suspend fun onNavigationBackClicks() {
        messageDetailAction.emit(MessageDetailActions.NAVIGATION_BACK)
    }

    private fun updateMessage(item: NotificationCenterItem) {
        state.update(MessageDetailMapper(item))
    }

    private class MessageDetailCollector(
        private val scope: CoroutineScope,
        private val interactor: MessageDetailInteractor,
    ) : FlowCollector<NotificationCenterItem> {
        override suspend fun emit(value: NotificationCenterItem) {
            // A failure while storing or mapping the message switches the screen to its failure
            // state.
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
                interactor.state.update(MessageDetailFailureReducer())
            }
        }
    }

    interface MessageDetailComponent : BaseView
}
