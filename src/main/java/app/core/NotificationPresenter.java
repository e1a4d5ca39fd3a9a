/*
 * A Dagger Factory for the message list's listener. Its two public providers supply the registry
 * and the interactor, and create is the static entry point that generated code uses instead of the
 * constructor.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Presenter provider of the message list: builds MessagesScreenView through
 * MessageDetailModule.presenterContract on each get().
 */
public final class NotificationPresenter implements Factory<MessagesInteractor.Listener> {
    public final Provider<ComposableRegistry> registryProvider;
    public final Provider<MessagesInteractor> interactorProvider;

    public NotificationPresenter(Provider<ComposableRegistry> registryProvider, Provider<MessagesInteractor> interactorProvider) {
        this.registryProvider = registryProvider;
        this.interactorProvider = interactorProvider;
    }

    public static NotificationPresenter create(Provider<ComposableRegistry> registryProvider, Provider<MessagesInteractor> interactorProvider) {
        return new NotificationPresenter(registryProvider, interactorProvider);
    }

    @Override
    public MessagesInteractor.Listener get() {
        // The arguments resolve left to right, registry first. checkNotNullFromProvides throws on
        // a null module result, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(MessageDetailModule.presenterContract(registryProvider.get(), interactorProvider.get()));
    }
}
