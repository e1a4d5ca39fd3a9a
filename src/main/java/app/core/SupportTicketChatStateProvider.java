/*
 * Dagger factory for the ticket chat StateStore, which pairs the UI state with the presenter
 * through PresenterContractModule.stateProducer.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportTicketChatStateProvider implements Factory<StateStore<SupportTicketingChatUiState, SupportTicketingChatEvent>> {
    public final Provider<SupportTicketingChatUiState> initialStateProvider;
    public final Provider<SupportTicketingChatPresenter> presenterProvider;

    public SupportTicketChatStateProvider(Provider<SupportTicketingChatUiState> initialStateProvider, Provider<SupportTicketingChatPresenter> presenterProvider) {
        this.initialStateProvider = initialStateProvider;
        this.presenterProvider = presenterProvider;
    }

    public static SupportTicketChatStateProvider create(Provider<SupportTicketingChatUiState> initialStateProvider, Provider<SupportTicketingChatPresenter> presenterProvider) {
        return new SupportTicketChatStateProvider(initialStateProvider, presenterProvider);
    }

    @Override
    public StateStore<SupportTicketingChatUiState, SupportTicketingChatEvent> get() {
        // Both providers are resolved on each call, the state first, so two calls can yield two
        // stores unless their scopes or the module share one; a null from the module throws.
        return Preconditions.checkNotNullFromProvides(PresenterContractModule.stateProducer(initialStateProvider.get(), presenterProvider.get()));
    }
}
