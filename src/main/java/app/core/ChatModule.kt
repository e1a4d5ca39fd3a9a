package app.core

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class ChatModule {

    @Module
    internal companion object {

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: ChatPopUpUiState,
            interactor: ChatPopUpPresenter
        ): StateStore<ChatPopUpUiState, ChatEvent> {
            // Every new state is pushed to interactor.uiState, keeping the presenter's view of
            // state in step with the store.
            return StateProducer(
                initialState = initialState,
                onNewState = interactor::uiState
            )
        }

        /**
         * Unscoped, so the presenter contract and the router each receive their own registry
         * instance.
         */
        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry = DefaultComposableRegistry()

        /**
         * With no replay or buffer, a click emitted while nothing collects is dropped, and emit
         * suspends until every collector takes it.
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
        ): ChatPopUpPresenter.PresenterContract {
            // presenterHandler is read once, when this contract is provided.
            return Impl(
                animatedComposableContainer = AnimatedComposableContainer(
                    composableRegistry = composableHolders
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
