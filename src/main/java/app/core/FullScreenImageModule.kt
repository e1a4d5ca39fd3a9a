/*
 * Dagger module for the full-screen image message screen. It supplies the shared action and URL
 * event flows, a MessageComponent that bundles the component, interactor, registry, locale
 * provider and a new builder, the UI state store, and the presenter view. The static companion
 * providers give the component and the view the same registry type, which the view wraps in an
 * animated container.
 */
package app.core

import cab.snapp.driver.messages.units.fullScreen.image.api.FullScreenImageActions
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
class FullScreenImageModule {

    @Provides
    fun provideFullScreenImageActions(): SharedEventFlow<FullScreenImageActions> {
        return FlowFactory.MutableSharedFlow()
    }

    @Provides
    @Named("FullScreenImageUrl")
    fun provideFullScreenImageUrlFlow(): SharedEventFlow<String> {
        // A replay of 1 keeps the latest URL, so a collector that subscribes after it was emitted
        // still receives it.
        return FlowFactory.MutableSharedFlow(replay = 1)
    }

    @Provides
    fun router(
        component: FullScreenImageComponent,
        interactor: MessageDetailInteractor,
        composableHolders: ComposableRegistry,
        networkLocaleProvider: LocaleProvider
    ): MessageComponent {
        return MessageComponent(component, interactor, composableHolders, networkLocaleProvider, FullScreenImageBuilder(component))
    }

    companion object {

        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry {
            return ComposableRegistryImpl()
        }

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: MessageDetailUiState,
            interactor: MessageDetailInteractor
        ): StateStore<MessageDetailUiState, MessageDetailEvent> {
            // The scope is passed as a lambda, so interactor.presenterScope is read when the store
            // needs it rather than when the store is injected.
            return StateProducerImpl(initialState) { interactor.presenterScope }
        }

        @JvmStatic
        @Provides
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: MessageDetailInteractor
        ): MessageDetailInteractor.MessageDetailComponent {
            return MessageDetailView(interactor.state.presenterHandler, AnimatedComposableContainer(composableHolders))
        }
    }
}
