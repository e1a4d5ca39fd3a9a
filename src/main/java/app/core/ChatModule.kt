/*
 * Wires the chat pop-up screen for Dagger from static provider methods in the companion object.
 * The state store and the compose view both draw on the presenter: one runs in its coroutine
 * scope, the other takes its handler from the presenter's UI state. The view and the router each
 * receive a ComposableRegistry through its provider, and two shared flows are provided for
 * send-button and message-item events.
 */
package app.core

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class ChatModule {

    @Module
    internal companion object {

        /**
         * The scope is passed as a lambda, so it is read whenever the producer invokes it rather
         * than once at provision time.
         */
        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: ChatPopUpUiState,
            interactor: ChatPopUpPresenter
        ): StateStore<ChatPopUpUiState, ChatEvent> {
            // The store runs in the presenter's scope; the presenter collects its events.
            return StateProducer(initialState) { interactor.presenterScope }
        }

        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        /**
         * A MutableSharedFlow with default arguments has no replay or extra buffer, so a value
         * emitted with no collector is dropped, and an emit suspends until every active collector
         * has taken the value.
         */
        @JvmStatic
        @Provides
        fun sendButtonClick(): MutableSharedFlow<String> = MutableSharedFlow()

        @JvmStatic
        @Provides
        fun messageItemClick(): MutableSharedFlow<Pair<Int, String>> = MutableSharedFlow()

        @JvmStatic
        @Provides
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: ChatPopUpPresenter
        ): ChatPopUpPresenter.ChatPopUpView {
            // The view reuses the presenter's own handler from its UI state, so view callbacks
            // reach the same presenter that owns the store.
            return ChatPopUpComposeView(
                animatedComposableContainer = AnimatedComposableContainer(
                    composableHolders = composableHolders
                ),
                presenterHandler = interactor.uiState.presenterHandler
            )
        }

        @JvmStatic
        @Provides
        fun router(
            component: RouteComponent,
            interactor: ChatPopUpPresenter,
            composableHolders: ComposableRegistry
        ) = ChatRouter(
            component = component,
            interactor = interactor,
            composableHolders = composableHolders
        )

    }

}
