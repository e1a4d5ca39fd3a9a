package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MessageDetailEventCollector<T>(
    private val interactor: MessageDetailInteractor
) : FlowCollector<MapEvent> {

    override suspend fun emit(value: MapEvent) {

        when (value) {

            MapEvent.NavigateBack -> {
                interactor.onNavigationBackClicks()
            }

            MapEvent.Reload -> {
                // The state update runs on every reload, even when no message is selected.
                interactor.state
                    .update(StateReducer(6))

                val selectedMessage =
                    interactor.selectedMessageFlow.lastValue()

                // With no selected message, a reload only updates state and requests nothing.
                if (selectedMessage != null) {
                    interactor.updateMessage(selectedMessage)
                }
            }

            MapEvent.ImageClicked -> {

                // messageDetail is lateinit; the click is ignored until it has been set
                val isMessageDetailInitialized = try {
                    interactor.messageDetail
                    true
                } catch (e: UninitializedPropertyAccessException) {
                    false
                }

                if (isMessageDetailInitialized) {
                    interactor.messageDetail.imageUrl?.let { imageUrl ->
                        if (imageUrl.isNotBlank()) {
                            interactor.fullScreenImageUrlFlow.emit(interactor.messageDetail.imageUrl!!)
                            interactor.router.attachFullScreenImage()
                        }
                    }
                }
            }

            MapEvent.LinkClicked -> {

                // Reporting the message as seen runs in its own coroutine, so opening the browser
                // does not wait for it, and its failures are dropped.
                interactor.presenterScope.launch {
                    runCatching {
                        interactor.dataProvider.sendSeenDetailsMessagesIds(
                            id = interactor.messageDetail.id
                        )
                    }
                }

                // Any failure opening the browser, including an unset messageDetail, is swallowed
                // here.
                runCatching {
                    interactor.router.openBrowser(
                        link = interactor.messageDetail.url
                    )
                }
            }
        }
    }
}
