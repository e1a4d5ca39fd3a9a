/*
 * Dagger factory for the closed-ticket PresenterContract. get() resolves a ComposableRegistry and
 * a SupportClosedTicketPresenter from their providers and passes them to
 * SupportTicketModule.presenterContract, together with the WindowPreferencesApplier provider
 * itself rather than its value. Preconditions.checkNotNullFromProvides rejects a null result. Each
 * get() call asks the module again.
 */
package app.core;

import core.WindowPreferencesApplier;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportClosedTicketPresenterContractFactory implements Factory<SupportClosedTicketPresenter.PresenterContract> {
    public final Provider<WindowPreferencesApplier> contextProvider;
    public final Provider<ComposableRegistry> dependencyProvider;
    public final Provider<SupportClosedTicketPresenter> presenterProvider;

    /**
     * The parameters come in the order registry, presenter, window-preferences provider, matching
     * create(). The fields are named differently, so contextProvider holds the
     * WindowPreferencesApplier provider and dependencyProvider the registry provider.
     */
    public SupportClosedTicketPresenterContractFactory(Provider<ComposableRegistry> composableRegistryProvider, Provider<SupportClosedTicketPresenter> presenterProvider, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        this.dependencyProvider = composableRegistryProvider;
        this.presenterProvider = presenterProvider;
        this.contextProvider = windowPreferencesApplierProvider;
    }

    public static SupportClosedTicketPresenterContractFactory create(Provider<ComposableRegistry> composableRegistryProvider, Provider<SupportClosedTicketPresenter> presenterProvider, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        return new SupportClosedTicketPresenterContractFactory(composableRegistryProvider, presenterProvider, windowPreferencesApplierProvider);
    }

    public static SupportClosedTicketPresenter.PresenterContract presenterContract(ComposableRegistry dependency, SupportClosedTicketPresenter presenter, Provider<WindowPreferencesApplier> context) {
        return Preconditions.checkNotNullFromProvides(SupportTicketModule.presenterContract(dependency, presenter, context));
    }

    @Override
    public SupportClosedTicketPresenter.PresenterContract get() {
        // The window-preferences provider is passed unresolved, so presenterContract decides when
        // or whether to call get() on it.
        return presenterContract(this.dependencyProvider.get(), this.presenterProvider.get(), this.contextProvider);
    }
}
