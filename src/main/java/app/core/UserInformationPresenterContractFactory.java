package app.core;

import core.WindowPreferencesApplier;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Fetches from its providers on every get() and keeps nothing between calls.
 */
public final class UserInformationPresenterContractFactory implements Factory<UserInformationInteractor.UserInformationView> {
  public final Provider<ComposableRegistry> presenterDependencyProvider;

  public final Provider<UserInformationInteractor> presenterProvider;

  public final Provider<WindowPreferencesApplier> dependencyProvider;

  public UserInformationPresenterContractFactory(Provider<ComposableRegistry> presenterDependencyProvider,
      Provider<UserInformationInteractor> presenterProvider,
      Provider<WindowPreferencesApplier> dependencyProvider) {
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UserInformationInteractor.UserInformationView get() {
    // The first two are resolved now; the window preferences dependency goes on as a Provider, so
    // resolving it is left to the module.
    return presenterContract(presenterDependencyProvider.get(), presenterProvider.get(), dependencyProvider);
  }

  public static UserInformationPresenterContractFactory create(
      Provider<ComposableRegistry> presenterDependencyProvider,
      Provider<UserInformationInteractor> presenterProvider,
      Provider<WindowPreferencesApplier> dependencyProvider) {
    return new UserInformationPresenterContractFactory(presenterDependencyProvider, presenterProvider, dependencyProvider);
  }

  public static UserInformationInteractor.UserInformationView presenterContract(ComposableRegistry presenterDependency,
      UserInformationInteractor presenter, Provider<WindowPreferencesApplier> dependency) {
    // Throws if the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(ProfileProvidersModule.presenterContract(presenterDependency, presenter, dependency));
  }
}
