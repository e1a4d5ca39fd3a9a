/*
 * A Dagger factory for the message-list StateStore. Each get takes a MessageListState and a
 * MessagesInteractor from their providers and delegates to MessageDetailModule.stateProducer.
 * Nothing is cached here, so each get may produce a new store, depending on the module.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListStateProducerFactory implements Factory<StateStore<MessageListState, MessageListAction>> {
    public final Provider<MessageListState> stateProvider;
    public final Provider<MessagesInteractor> interactorProvider;

    public MessageListStateProducerFactory(Provider<MessageListState> provider,
                                 Provider<MessagesInteractor> provider2) {
        this.stateProvider = provider;
        this.interactorProvider = provider2;
    }

    public static MessageListStateProducerFactory create(Provider<MessageListState> provider,
                                               Provider<MessagesInteractor> provider2) {
        return new MessageListStateProducerFactory(provider, provider2);
    }

    public static StateStore<MessageListState, MessageListAction> stateProducer(MessageListState state,
                                                                                MessagesInteractor interactor) {
        StateStore<MessageListState, MessageListAction> store =
                MessageDetailModule.stateProducer(state, interactor);
        // A null store from the module fails here with a NullPointerException rather than entering
        // the graph.
        return Preconditions.checkNotNullFromProvides(store);
    }

    @Override
    public StateStore<MessageListState, MessageListAction> get() {
        // Both providers are resolved on every get, the state first and then the interactor.
        MessageListState state = stateProvider.get();
        MessagesInteractor interactor = interactorProvider.get();
        return stateProducer(state, interactor);
    }
}
