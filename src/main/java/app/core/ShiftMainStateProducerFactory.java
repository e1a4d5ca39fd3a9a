/*
 * Supplies the shift main screen's state store by passing a state and a presenter into
 * ShiftUnitModule.stateProducer.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftMainStateProducerFactory implements Factory<StateStore<ShiftMainUiState, ShiftMainUiEvent>> {
    public final Provider<ShiftMainUiState> stateProvider;
    public final Provider<ShiftMainPresenter> presenterProvider;

    public ShiftMainStateProducerFactory(Provider<ShiftMainUiState> stateProvider, Provider<ShiftMainPresenter> presenterProvider) {
        this.stateProvider = stateProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public StateStore<ShiftMainUiState, ShiftMainUiEvent> get() {
        // Nothing is cached here: every get pulls fresh values from both providers and calls the
        // module again.
        return stateProducer(stateProvider.get(), presenterProvider.get());
    }

    /**
     * Static entry point used when wiring the graph; equivalent to calling the constructor.
     */
    public static ShiftMainStateProducerFactory create(Provider<ShiftMainUiState> stateProvider, Provider<ShiftMainPresenter> presenterProvider) {
        return new ShiftMainStateProducerFactory(stateProvider, presenterProvider);
    }

    public static StateStore<ShiftMainUiState, ShiftMainUiEvent> stateProducer(ShiftMainUiState stateInstance, ShiftMainPresenter presenterInstance) {
        // Throws NullPointerException if the module method returns null, instead of handing null
        // to the caller.
        return Preconditions.checkNotNullFromProvides(ShiftUnitModule.stateProducer(stateInstance, presenterInstance));
    }
}
