/*
 * Dagger factory that resolves a ComposableRegistry and a NextRidePresenter from its providers on
 * each get. It passes them to NextRideModule.presenterContract and returns the NextRideView the
 * module builds.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NextRidePresenterContractFactory implements Factory<NextRidePresenter.NextRideView> {

  public final Provider<ComposableRegistry> composableHoldersProvider;
  public final Provider<NextRidePresenter> presenterProvider;

  public NextRidePresenterContractFactory(Provider<ComposableRegistry> composableHoldersProvider,
      Provider<NextRidePresenter> presenterProvider) {
    this.composableHoldersProvider = composableHoldersProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NextRidePresenter.NextRideView get() {
    // Nothing is cached here: every call asks both providers and the module again.
    return presenterContract(composableHoldersProvider.get(), presenterProvider.get());
  }

  public static NextRidePresenterContractFactory create(
      Provider<ComposableRegistry> composableHoldersProvider,
      Provider<NextRidePresenter> presenterProvider) {
    return new NextRidePresenterContractFactory(composableHoldersProvider, presenterProvider);
  }

  public static NextRidePresenter.NextRideView presenterContract(ComposableRegistry composableHolders,
      NextRidePresenter presenter) {
    // A null from the module fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(
        NextRideModule.presenterContract(composableHolders, presenter));
  }
}
