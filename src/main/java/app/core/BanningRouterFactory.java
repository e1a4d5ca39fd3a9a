/*
 * Builds the banning router by handing the component, presenter and registry, each read from its
 * provider, to ComponentModule.router; no instance is kept, so each get() returns whatever that
 * module method makes from fresh provider values.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The banning unit's router (SupportRouter): it attaches the support chat, built by a
 * SupportMessageBuilder over the banning component, into SUPPORT_MESSAGE_CHAT_CONTAINER.
 */
public final class BanningRouterFactory implements Factory<SupportRouter> {
    private final Provider<BanningComponentApi> componentProvider;
    private final Provider<BanningPresenter> presenterProvider;
    private final Provider<ComposableRegistry> registryProvider;

    public BanningRouterFactory(Provider<BanningComponentApi> componentProvider, Provider<BanningPresenter> presenterProvider, Provider<ComposableRegistry> registryProvider) {
        this.componentProvider = componentProvider;
        this.presenterProvider = presenterProvider;
        this.registryProvider = registryProvider;
    }

    public static BanningRouterFactory create(Provider<BanningComponentApi> componentProvider, Provider<BanningPresenter> presenterProvider, Provider<ComposableRegistry> registryProvider) {
        return new BanningRouterFactory(componentProvider, presenterProvider, registryProvider);
    }

    @Override
    public SupportRouter get() {
        // A null result from ComponentModule.router throws here in checkNotNullFromProvides, so a
        // caller that gets a value always gets a router.
        return Preconditions.checkNotNullFromProvides(ComponentModule.router(componentProvider.get(), presenterProvider.get(), registryProvider.get()));
    }
}
