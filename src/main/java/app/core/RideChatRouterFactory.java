/*
 * Supplies a RideChatRouter by taking a ChatContainerComponent, a ChatFragment and a
 * ComposableRegistry from their providers and passing them to ChatContainerModule.router.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideChatRouterFactory implements Factory<RideChatRouter> {
  public final Provider<ChatContainerComponent> componentProvider;

  public final Provider<ChatFragment> interactorProvider;

  public final Provider<ComposableRegistry> registryProvider;

  public RideChatRouterFactory(Provider<ChatContainerComponent> componentProvider, Provider<ChatFragment> interactorProvider,
      Provider<ComposableRegistry> registryProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public RideChatRouter get() {
    // Providers are queried in component, interactor, registry order on each get; nothing is
    // cached here, so any reuse depends on the providers bound.
    return router(componentProvider.get(), interactorProvider.get(), registryProvider.get());
  }

  public static RideChatRouterFactory create(
      Provider<ChatContainerComponent> componentProvider, Provider<ChatFragment> interactorProvider,
      Provider<ComposableRegistry> registryProvider) {
    // Only stores the providers; none is called until get.
    return new RideChatRouterFactory(componentProvider, interactorProvider, registryProvider);
  }

  public static RideChatRouter router(ChatContainerComponent component, ChatFragment interactor,
      ComposableRegistry registry) {
    // The static router method can also be called directly with ready values; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ChatContainerModule.router(component, interactor, registry));
  }
}
