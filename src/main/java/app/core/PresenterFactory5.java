/*
 * Pulls a composable registry and presenter data from two providers and turns them into a map view
 * through the presenter-contract module.
 */
package app.core;

import javax.inject.Provider;

/**
 * Builds a new AbstractMapView on every get() and caches nothing, so any scoping is left to whatever
 * wraps this factory.
 */
public final class PresenterFactory5 implements Factory<DependencyData.AbstractMapView> {
    public PresenterFactory5(Provider<ComposableRegistry> tuProvider, Provider<DependencyData> presenterProvider) {
        this.tuProvider = tuProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public DependencyData.AbstractMapView get() {
        // Both providers are read again on every call, registry first, then presenter data.
        return presenterContract(this.tuProvider.get(), this.presenterProvider.get());
    }

    public static PresenterFactory5 create(Provider<ComposableRegistry> tuProvider, Provider<DependencyData> presenterProvider) {
        return new PresenterFactory5(tuProvider, presenterProvider);
    }

    public static DependencyData.AbstractMapView presenterContract(ComposableRegistry tu, DependencyData presenter) {
        // If the module returns null, this throws instead of passing the null on.
        return ProvidesChecks.checkNotNullFromProvides(PresenterContractModule.Companion.presenterContract(tu, presenter));
    }

    public final Provider<ComposableRegistry> tuProvider;
    public final Provider<DependencyData> presenterProvider;
}
