/*
 * Creates the closed-ticket screen's state store. get() resolves the initial
 * SupportClosedTicketUiState and the presenter and passes both to
 * SupportTicketModule.stateProducer. The store's action type is SupportClosedTicketAction, which
 * matches the field that the presenter's members injector sets.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportClosedTicketStateFactory implements Factory<StateStore<SupportClosedTicketUiState, SupportClosedTicketAction>> {
    public final Provider<SupportClosedTicketUiState> initialStateProvider;
    public final Provider<SupportClosedTicketPresenter> presenterProvider;

    public SupportClosedTicketStateFactory(Provider<SupportClosedTicketUiState> initialStateProvider, Provider<SupportClosedTicketPresenter> presenterProvider) {
        this.initialStateProvider = initialStateProvider;
        this.presenterProvider = presenterProvider;
    }

    public static SupportClosedTicketStateFactory create(Provider<SupportClosedTicketUiState> initialStateProvider, Provider<SupportClosedTicketPresenter> presenterProvider) {
        return new SupportClosedTicketStateFactory(initialStateProvider, presenterProvider);
    }

    @Override
    public StateStore<SupportClosedTicketUiState, SupportClosedTicketAction> get() {
        // Both providers are resolved on every call, so each store starts from whatever initial
        // state the provider returns at that moment. A null store throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(SupportTicketModule.stateProducer(initialStateProvider.get(), presenterProvider.get()));
    }
}
