/*
 * Dagger factory that produces the root view contract. Each get call takes fresh values from both
 * providers and passes them to the module's presenterContract. create and presenterContract are
 * the static entry points that generated code calls.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootPresenterContractFactory implements Factory<RootInteractor.RootView> {
    public final ProvidersModule module;
    public final Provider<RootInteractor> presenterProvider;
    public final Provider<ComposableRegistry> tuProvider;

    public RootPresenterContractFactory(ProvidersModule module, Provider<ComposableRegistry> tuProvider, Provider<RootInteractor> presenterProvider) {
        this.module = module;
        this.tuProvider = tuProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public RootInteractor.RootView get() {
        // Both providers are queried on every call, so nothing is cached here.
        return presenterContract(this.module, this.tuProvider.get(), this.presenterProvider.get());
    }

    public static RootPresenterContractFactory create(ProvidersModule module, Provider<ComposableRegistry> tuProvider, Provider<RootInteractor> presenterProvider) {
        return new RootPresenterContractFactory(module, tuProvider, presenterProvider);
    }

    public static RootInteractor.RootView presenterContract(ProvidersModule instance, ComposableRegistry tu, RootInteractor presenter) {
        // If the module returns null, this fails at once with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.presenterContract(tu, presenter));
    }
}
