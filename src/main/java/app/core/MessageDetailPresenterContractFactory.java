/*
 * A Dagger factory for a MessageDetailComponent. Each get pulls a registry and an interactor from
 * their providers and delegates to FullScreenImageModule.presenterContract. Nothing is cached
 * here, so every get calls the module again. The static create and presenterContract methods let
 * generated code build the factory or call the module directly.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailPresenterContractFactory implements Factory<MessageDetailInteractor.MessageDetailComponent> {
    public final Provider<ComposableRegistry> registryProvider;
    public final Provider<MessageDetailInteractor> interactorProvider;

    public MessageDetailPresenterContractFactory(Provider<ComposableRegistry> provider,
                                Provider<MessageDetailInteractor> provider2) {
        this.registryProvider = provider;
        this.interactorProvider = provider2;
    }

    public static MessageDetailPresenterContractFactory create(Provider<ComposableRegistry> provider,
                                                 Provider<MessageDetailInteractor> provider2) {
        return new MessageDetailPresenterContractFactory(provider, provider2);
    }

    public static MessageDetailInteractor.MessageDetailComponent presenterContract(ComposableRegistry registry,
                                                           MessageDetailInteractor interactor) {
        MessageDetailInteractor.MessageDetailComponent component = FullScreenImageModule.presenterContract(registry,
                interactor);
        // checkNotNullFromProvides throws a NullPointerException if the module returned null,
        // instead of passing null into the graph.
        return Preconditions.checkNotNullFromProvides(component);
    }

    @Override
    public MessageDetailInteractor.MessageDetailComponent get() {
        // Both providers are resolved on every call, the registry first and then the interactor.
        ComposableRegistry registry = registryProvider.get();
        MessageDetailInteractor interactor = interactorProvider.get();
        return presenterContract(registry, interactor);
    }
}
