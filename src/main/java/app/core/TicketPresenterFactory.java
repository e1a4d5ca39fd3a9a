/*
 * Builds the submit-ticket unit's view contract. get() resolves the composable registry and the
 * interactor, then calls SupportTicketingModule.Companion.presenterContract with the
 * window-preferences provider itself. Because that provider is not resolved here, the applier is
 * created only if presenterContract or the view later asks for it. Each get() makes a new module
 * call.
 */
package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * View of the submit-ticket unit, from SupportTicketingModule.presenterContract. The applier's
 * provider is passed on unresolved.
 */
public final class TicketPresenterFactory implements Factory<SupportSubmitTicketInteractor.SupportSubmitTicketView> {
    public final Provider<ComposableRegistry> holdersProvider;
    public final Provider<SupportSubmitTicketInteractor> interactorProvider;
    /**
     * Stored and forwarded as a provider; this class never calls get() on it.
     */
    public final Provider<WindowPreferencesApplier> windowPreferencesApplierProvider;

    public TicketPresenterFactory(Provider<ComposableRegistry> holdersProvider, Provider<SupportSubmitTicketInteractor> interactorProvider, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        this.holdersProvider = holdersProvider;
        this.interactorProvider = interactorProvider;
        this.windowPreferencesApplierProvider = windowPreferencesApplierProvider;
    }

    public static TicketPresenterFactory create(Provider<ComposableRegistry> holdersProvider, Provider<SupportSubmitTicketInteractor> interactorProvider, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        return new TicketPresenterFactory(holdersProvider, interactorProvider, windowPreferencesApplierProvider);
    }

    @Override
    public SupportSubmitTicketInteractor.SupportSubmitTicketView get() {
        // The registry is resolved before the interactor; a null view from presenterContract
        // throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SupportTicketingModule.Companion.presenterContract(holdersProvider.get(), interactorProvider.get(), windowPreferencesApplierProvider));
    }
}
