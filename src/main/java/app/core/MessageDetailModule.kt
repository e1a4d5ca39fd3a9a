/*
 * Dagger module that wires the message screens: the router, composable registry, presenter
 * contract and state producer, plus the shared flows for detail actions, the selected message and
 * paging errors.
 */
package app.core

import cab.snapp.driver.messages.units.messageDetail.api.MessageDetailActions
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class MessageDetailModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun router(component: MessageDetailComponent, interactor: MessagesInteractor,composableHolders: ComposableHolders)=
            MessagesRouter(component, interactor, RouterBuilder(component), composableHolders)

        @Provides
        @JvmStatic
        fun composableHolders(): ComposableHolders = ComposableRegistryImpl()

        @Provides
        @JvmStatic
        fun presenterContract(composableHolders: ComposableHolders, interactor: MessagesInteractor): MessagesInteractor.Listener =
            MessagesScreenView(AnimatedComposableContainer(composableHolders), interactor.state.presenterHandler)

        @Provides
        @JvmStatic
        fun stateProducer(initialState: MessageListState, interactor: MessagesInteractor): StateProducer<MessageListState, MessageListAction> =
            StateProducerImpl(initialState) { interactor.presenterScope }

        @Provides
        @JvmStatic
        fun provideMessageDetailActions(): SharedEventFlow<MessageDetailActions> = FlowFactory.MutableSharedFlow()

        @Provides
        @JvmStatic
        fun provideSelectedMessageFlow(): SharedEventFlow<NotificationCenterItem> = FlowFactory.MutableSharedFlow(replay = 1)

        @Provides
        @JvmStatic
        fun providePagingErrorFlow() = MutableSharedFlow<Pair2<Throwable, Boolean>?>()

    }
}
