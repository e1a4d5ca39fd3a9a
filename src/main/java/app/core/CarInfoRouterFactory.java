/*
 * Supplies ComposableInteractor instances for injection by resolving an AppComponent, a
 * CarInfoInteractor and a ComposableRegistry from their providers and handing them to
 * CarInfoModule.router.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new ComposableInteractor through CarInfoModule.router each time get is called.
 */
public final class CarInfoRouterFactory implements Factory<ComposableInteractor> {
    public final Provider<AppComponent> context;
    public final Provider<ComposableRegistry> composableRegistryProvider;
    public final Provider<CarInfoInteractor> carInfoInteractorProvider;

    /**
     * The second argument fills carInfoInteractorProvider and the third fills
     * composableRegistryProvider, which is not the order the fields are declared in.
     */
    public CarInfoRouterFactory(Provider<AppComponent> provider, Provider<CarInfoInteractor> provider2, Provider<ComposableRegistry> provider3) {
        this.context = provider;
        this.carInfoInteractorProvider = provider2;
        this.composableRegistryProvider = provider3;
    }

    public static CarInfoRouterFactory create(Provider<AppComponent> provider, Provider<CarInfoInteractor> provider2, Provider<ComposableRegistry> provider3) {
        return new CarInfoRouterFactory(provider, provider2, provider3);
    }

    @Override
    public ComposableInteractor get() {
        return router(this.context.get(), this.carInfoInteractorProvider.get(), this.composableRegistryProvider.get());
    }

    public static ComposableInteractor router(AppComponent appComponent, CarInfoInteractor carInfoInteractor, ComposableRegistry composableRegistry) {
        // checkNotNullFromProvides turns a null result from CarInfoModule.router into a
        // NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(CarInfoModule.router(appComponent, carInfoInteractor, composableRegistry));
    }
}
