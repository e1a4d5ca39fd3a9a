/*
 * Dagger factory for a state store: get pulls a UI state and an interactor from their providers
 * and hands both to the module's stateProducer, rejecting a null result.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportSubmitTicketStateProducerFactory implements Factory<StateStore<SupportSubmitTicketUiState, EditVehicleInfoViewEvent>> {
    /**
     * Both providers and the module method are called again on each get, and nothing in this class
     * caches the store.
     */
    public final Provider<SupportSubmitTicketInteractor> configProvider;
    public final Provider<SupportSubmitTicketUiState> stateProvider;

    /**
     * Argument order is state then interactor, matching create and stateProducer; the two provider
     * types differ, so swapping them would not compile.
     */
    public SupportSubmitTicketStateProducerFactory(Provider<SupportSubmitTicketUiState> stateProvider, Provider<SupportSubmitTicketInteractor> configProvider) {
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    public static SupportSubmitTicketStateProducerFactory create(Provider<SupportSubmitTicketUiState> stateProvider, Provider<SupportSubmitTicketInteractor> configProvider) {
        return new SupportSubmitTicketStateProducerFactory(stateProvider, configProvider);
    }

    public static StateStore<SupportSubmitTicketUiState, EditVehicleInfoViewEvent> stateProducer(SupportSubmitTicketUiState supportSubmitTicketUiState, SupportSubmitTicketInteractor supportSubmitTicketInteractor) {
        return Preconditions.checkNotNullFromProvides(SupportTicketingModule.stateProducer(supportSubmitTicketUiState, supportSubmitTicketInteractor));
    }

    @Override
    public StateStore<SupportSubmitTicketUiState, EditVehicleInfoViewEvent> get() {
        return stateProducer(this.stateProvider.get(), this.configProvider.get());
    }
}
