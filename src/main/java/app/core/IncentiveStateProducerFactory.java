/*
 * Dagger factory that builds the incentive screen's StateStore. On each get it pulls an
 * IncentiveUiState and an IncentiveInteractor from their providers and delegates to
 * IncentiveModule.stateProducer.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentiveStateProducerFactory implements Factory<StateStore<IncentiveUiState, IncentiveScreenEvent>> {
    public final Provider<IncentiveUiState> dataProvider;
    public final Provider<IncentiveInteractor> paramsProvider;

    public IncentiveStateProducerFactory(Provider<IncentiveUiState> dataProvider, Provider<IncentiveInteractor> paramsProvider) {
        this.dataProvider = dataProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public StateStore<IncentiveUiState, IncentiveScreenEvent> get() {
        // Each call asks both providers afresh; this factory caches no instance.
        return stateProducer(this.dataProvider.get(), this.paramsProvider.get());
    }

    public static IncentiveStateProducerFactory create(Provider<IncentiveUiState> dataProvider, Provider<IncentiveInteractor> paramsProvider) {
        return new IncentiveStateProducerFactory(dataProvider, paramsProvider);
    }

    public static StateStore<IncentiveUiState, IncentiveScreenEvent> stateProducer(IncentiveUiState data, IncentiveInteractor params) {
        // checkNotNullFromProvides throws if the module returns null, so a null StateStore is
        // never handed out.
        return Preconditions.checkNotNullFromProvides(IncentiveModule.stateProducer(data, params));
    }
}
