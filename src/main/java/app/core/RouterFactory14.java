package app.core;

import javax.inject.Provider;

/**
 * Builds the ride chat router from its component, interactor and registry.
 */
public final class RouterFactory14 implements Factory<RideChatRouter> {
  public final Provider<RideChatComponent> componentProvider;

  public final Provider<RideChatInteractor> interactorProvider;

  public final Provider<ComposableRegistry> registryProvider;

  public RouterFactory14(Provider<RideChatComponent> componentProvider, Provider<RideChatInteractor> interactorProvider,
      Provider<ComposableRegistry> registryProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public RideChatRouter get() {
    // All three providers are resolved on every get(), so nothing is cached here.
    return router(componentProvider.get(), interactorProvider.get(), registryProvider.get());
  }

  public static RouterFactory14 create(
      Provider<RideChatComponent> componentProvider, Provider<RideChatInteractor> interactorProvider,
      Provider<ComposableRegistry> registryProvider) {
    return new RouterFactory14(componentProvider, interactorProvider, registryProvider);
  }

  public static RideChatRouter router(RideChatComponent component, RideChatInteractor interactor,
      ComposableRegistry registry) {
    // The module result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ComposableHoldersModule.router(component, interactor, registry));
  }
}
