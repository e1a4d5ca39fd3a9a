/*
 * Handles each message detail event by acting on the interactor, which holds the screen state, the
 * flows, the router and the data provider. NavigateBack is passed straight to the interactor.
 * Reload sets the loading state and fetches the last selected message again. ImageClicked opens a
 * full-screen image only when messageDetail is set and has a non-blank URL. LinkClicked reports
 * the message as seen in the background and opens its URL.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MessageDetailEventCollector(
    private val interactor: MessageDetailInteractor
) : FlowCollector<MessageDetailEvent> {

    override suspend fun emit(value: MessageDetailEvent) {

        when (value) {

            MessageDetailEvent.NavigateBack -> {
                interactor.onNavigationBackClicks()
            }

            MessageDetailEvent.Reload -> {
                // Sets loading and clears the error before the fetch; nothing in this class sets
                // loading back to false.
                interactor.state
                    .update { it.copy(loading = true, error = false) }

                val selectedMessage =
                    lastValue(interactor.selectedMessageFlow)

                // With no selected message the update is skipped, and the loading flag set above
                // stays as it is.
                if (selectedMessage != null) {
                    interactor.updateMessage(selectedMessage)
                }
            }

            MessageDetailEvent.ImageClicked -> {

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

            MessageDetailEvent.LinkClicked -> {

                // The seen report runs on its own coroutine and runCatching drops any failure, so
                // opening the browser does not wait for it.
                interactor.presenterScope.launch {
                    runCatching {
                        interactor.dataProvider.sendSeenDetailsMessagesIds(
                            interactor.messageDetail.id
                        )
                    }
                }

                // runCatching also absorbs a failed openBrowser call, including the exception
                // thrown when messageDetail is read before it has been set.
                runCatching {
                    interactor.router.openBrowser(
                        interactor.messageDetail.url
                    )
                }
            }
        }
    }
}
