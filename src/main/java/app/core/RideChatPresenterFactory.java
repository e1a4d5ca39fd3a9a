/*
 * Dagger factory for ChatFragment.Callback. It wraps the registry in an
 * AnimatedComposableContainer and pairs that with the ChatFragment from its provider.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the chat container's view (ChatContainerView) from the registry and ChatFragment; not
 * scoped, so each get() gives a new view.
 */
public final class RideChatPresenterFactory implements Factory<ChatFragment.Callback> {
    public final Provider<ComposableRegistry> registryProvider;
    public final Provider<ChatFragment> interactorProvider;

    public RideChatPresenterFactory(Provider<ComposableRegistry> registryProvider, Provider<ChatFragment> interactorProvider) {
        this.registryProvider = registryProvider;
        this.interactorProvider = interactorProvider;
    }

    public static RideChatPresenterFactory create(Provider<ComposableRegistry> registryProvider, Provider<ChatFragment> interactorProvider) {
        return new RideChatPresenterFactory(registryProvider, interactorProvider);
    }

    @Override
    public ChatFragment.Callback get() {
        // Both providers are read on every call. The non-null check cannot fail here, since a
        // constructor call never yields null.
        return Preconditions.checkNotNullFromProvides(
                new ChatContainerView(new AnimatedComposableContainer(registryProvider.get()), interactorProvider.get()));
    }
}
