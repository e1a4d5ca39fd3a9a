/*
 * Dagger module that wires the ride chat screen: a state store built from the initial state and
 * the presenter's scope, click flows for messages and the send button, a composable registry, and
 * the view and router that both take that registry.
 */
package app.core

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class RideChatScreenModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun stateProducer(
            initialState: RideChatState,
            interactor: RideChatPresenter
        ): StateStore<RideChatState, RestrictedAppsEvent> =
            StateProducer(initialState) { interactor.presenterScope }

        @Provides
        @JvmStatic
        fun messageItemClick(): MutableSharedFlow<Pair<Int, String>> =
            MutableSharedFlow()

        @Provides
        @JvmStatic
        fun sendButtonClick(): MutableSharedFlow<String> = MutableSharedFlow()

        @Provides
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: RideChatPresenter
        ): RideChatPresenter.ChatView =
            RideChatScreenView(AnimatedComposableContainer(composableHolders), interactor.uiState.presenterHandler)

        @Provides
        @JvmStatic
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        @Provides
        @JvmStatic
        fun router(
            component: ChatComponent,
            interactor: RideChatPresenter,
            composableHolders: ComposableRegistry
        ): RideChatScreenRouter =
            RideChatScreenRouter(component, interactor, composableHolders)
    }
}
