package app.core;

import javax.inject.Provider;

/**
 * Factory that builds the incentive StateStore. Each get asks both providers for values and makes
 * a new store, with no caching.
 */
public final class StateProducerFactory12 implements Factory<StateStore<IncentiveUiState, ScreenEvent4>> {
    public final Provider<IncentiveUiState> dataProvider;
    public final Provider<IncentiveInteractor> paramsProvider;

    public StateProducerFactory12(Provider<IncentiveUiState> dataProvider, Provider<IncentiveInteractor> paramsProvider) {
        this.dataProvider = dataProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public StateStore<IncentiveUiState, ScreenEvent4> get() {
        return stateProducer(this.dataProvider.get(), this.paramsProvider.get());
    }

    public static StateProducerFactory12 create(Provider<IncentiveUiState> dataProvider, Provider<IncentiveInteractor> paramsProvider) {
        return new StateProducerFactory12(dataProvider, paramsProvider);
    }

    /**
     * The module result is passed through checkNotNullFromProvides before it is returned.
     */
    public static StateStore<IncentiveUiState, ScreenEvent4> stateProducer(IncentiveUiState data, IncentiveInteractor params) {
        return ProvidesChecks.checkNotNullFromProvides(IncentiveModule.stateProducer(data, params));
    }
}
