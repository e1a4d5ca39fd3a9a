package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the in-call view contract from a registry and a presenter.
 */
public final class ScreenPresenterContractFactory implements Factory<InCallPresenter.InCallView> {
  public final Provider<ComposableRegistry> registryProvider;

  public final Provider<InCallPresenter> presenterProvider;

  public ScreenPresenterContractFactory(Provider<ComposableRegistry> registryProvider,
      Provider<InCallPresenter> presenterProvider) {
    this.registryProvider = registryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InCallPresenter.InCallView get() {
    // Both providers are resolved on every get(); this factory caches nothing.
    return presenterContract(registryProvider.get(), presenterProvider.get());
  }

  public static ScreenPresenterContractFactory create(
      Provider<ComposableRegistry> registryProvider, Provider<InCallPresenter> presenterProvider) {
    return new ScreenPresenterContractFactory(registryProvider, presenterProvider);
  }

  public static InCallPresenter.InCallView presenterContract(
      ComposableRegistry registry, InCallPresenter presenter) {
    // The module result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ScreenModule.presenterContract(registry, presenter));
  }
}
