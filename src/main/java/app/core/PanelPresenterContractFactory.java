/*
 * Supplies the RideChatPresenter.ChatView binding. It takes a ComposableRegistry and a
 * RideChatPresenter from their providers and passes them to
 * RideChatScreenModule.presenterContract, while create and the constructor only store the
 * providers.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PanelPresenterContractFactory implements Factory<RideChatPresenter.ChatView> {
  public final Provider<ComposableRegistry> registryProvider;

  public final Provider<RideChatPresenter> presenterProvider;

  public PanelPresenterContractFactory(Provider<ComposableRegistry> registryProvider,
      Provider<RideChatPresenter> presenterProvider) {
    this.registryProvider = registryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RideChatPresenter.ChatView get() {
    // Both providers are asked on every get, registry first; no result is cached in this class.
    return presenterContract(registryProvider.get(), presenterProvider.get());
  }

  public static PanelPresenterContractFactory create(
      Provider<ComposableRegistry> registryProvider, Provider<RideChatPresenter> presenterProvider) {
    return new PanelPresenterContractFactory(registryProvider, presenterProvider);
  }

  public static RideChatPresenter.ChatView presenterContract(
      ComposableRegistry registry, RideChatPresenter presenter) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RideChatScreenModule.presenterContract(registry, presenter));
  }
}
