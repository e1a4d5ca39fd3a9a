/*
 * Dagger factory for the support message router. The constructor only stores the three providers.
 * Each get() reads the component, the interactor and the registry from them and calls
 * SupportMessageModule.router once more.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The support message unit's router (SupportMessageModule.router). */
public final class RouterHolderFactory implements Factory<RouterHolder> {
    private final Provider<SupportMessageComponent> componentProvider;
    private final Provider<SupportMessageInteractor> interactorProvider;
    private final Provider<ComposableRegistry> registryProvider;

    public RouterHolderFactory(Provider<SupportMessageComponent> componentProvider, Provider<SupportMessageInteractor> interactorProvider, Provider<ComposableRegistry> registryProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.registryProvider = registryProvider;
    }

    public static RouterHolderFactory create(Provider<SupportMessageComponent> componentProvider, Provider<SupportMessageInteractor> interactorProvider, Provider<ComposableRegistry> registryProvider) {
        return new RouterHolderFactory(componentProvider, interactorProvider, registryProvider);
    }

    @Override
    public RouterHolder get() {
        // checkNotNullFromProvides throws a NullPointerException right here if the module method
        // returns null, so a null router never reaches the unit.
        return Preconditions.checkNotNullFromProvides(SupportMessageModule.router(componentProvider.get(), interactorProvider.get(), registryProvider.get()));
    }
}
