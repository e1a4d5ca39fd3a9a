/*
 * Creates the active-ticket screen's state store by passing the initial UI state and the
 * interactor to SupportTicketChatModule.stateProducer; both are resolved on each get(). The
 * store's types, SupportActiveTicketUiState and TicketItemEvent, match the state field that the
 * interactor's members injector sets.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportActiveTicketUiStateFactory implements Factory<StateStore<SupportActiveTicketUiState, TicketItemEvent>> {
    public final Provider<SupportActiveTicketUiState> initialStateProvider;
    public final Provider<SupportActiveTicketInteractor> interactorProvider;

    public SupportActiveTicketUiStateFactory(Provider<SupportActiveTicketUiState> initialStateProvider, Provider<SupportActiveTicketInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static SupportActiveTicketUiStateFactory create(Provider<SupportActiveTicketUiState> initialStateProvider, Provider<SupportActiveTicketInteractor> interactorProvider) {
        return new SupportActiveTicketUiStateFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<SupportActiveTicketUiState, TicketItemEvent> get() {
        // The initial state is resolved before the interactor. If the module returns a null store,
        // a NullPointerException is thrown.
        return Preconditions.checkNotNullFromProvides(SupportTicketChatModule.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
