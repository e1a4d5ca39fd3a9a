/*
 * Dagger factory for the chat screen's View2 contract: get resolves the registry and presenter
 * providers, then delegates to PresenterContractModule's companion with the window-preferences
 * provider still unresolved. A null result from that module method fails the not-null check and
 * throws instead of being returned.
 */
package app.core;

import core.WindowPreferencesApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterContractFactory implements Factory<SupportTicketingChatPresenter.View2> {
    public final javax.inject.Provider<WindowPreferencesApplier> dependencyProvider;
    public final javax.inject.Provider<ComposableRegistry> composableRegistryProvider;
    /**
     * Despite its name, this supplies the SupportTicketingChatPresenter, not a view.
     */
    public final javax.inject.Provider<SupportTicketingChatPresenter> view;

    /**
     * Argument order is registry, presenter, then window-preferences applier, unlike the field
     * declaration order.
     */
    public PresenterContractFactory(javax.inject.Provider<ComposableRegistry> provider, javax.inject.Provider<SupportTicketingChatPresenter> provider2, javax.inject.Provider<WindowPreferencesApplier> provider3) {
        this.composableRegistryProvider = provider;
        this.view = provider2;
        this.dependencyProvider = provider3;
    }

    public static PresenterContractFactory create(javax.inject.Provider<ComposableRegistry> provider, javax.inject.Provider<SupportTicketingChatPresenter> provider2, javax.inject.Provider<WindowPreferencesApplier> provider3) {
        return new PresenterContractFactory(provider, provider2, provider3);
    }

    public static SupportTicketingChatPresenter.View2 presenterContract(ComposableRegistry composableRegistry, SupportTicketingChatPresenter supportTicketingChatPresenter, javax.inject.Provider<WindowPreferencesApplier> provider) {
        return Preconditions.checkNotNullFromProvides(PresenterContractModule.Companion.presenterContract(composableRegistry, supportTicketingChatPresenter, provider));
    }

    @Override
    public SupportTicketingChatPresenter.View2 get() {
        // Each call asks both providers again, so whether instances are shared depends on their
        // bindings.
        return presenterContract(this.composableRegistryProvider.get(), this.view.get(), this.dependencyProvider);
    }
}
