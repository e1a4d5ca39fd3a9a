package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ProfileEditPetrolComponent. The actual construction happens in
 * ProfileProvidersModule.router.
 */
public final class UserInformationRouterFactory implements Factory<ProfileEditPetrolComponent> {
  public final Provider<RouterPresenter> presenterProvider;

  public final Provider<UserInformationInteractor> interactorProvider;

  public final Provider<ComposableRegistry> navigatorProvider;

  public UserInformationRouterFactory(Provider<RouterPresenter> presenterProvider,
      Provider<UserInformationInteractor> interactorProvider,
      Provider<ComposableRegistry> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProfileEditPetrolComponent get() {
    // All three providers are resolved on every get, so this factory keeps no instance.
    return router(presenterProvider.get(), interactorProvider.get(), navigatorProvider.get());
  }

  public static UserInformationRouterFactory create(Provider<RouterPresenter> presenterProvider,
      Provider<UserInformationInteractor> interactorProvider,
      Provider<ComposableRegistry> navigatorProvider) {
    return new UserInformationRouterFactory(presenterProvider, interactorProvider, navigatorProvider);
  }

  public static ProfileEditPetrolComponent router(RouterPresenter presenter,
      UserInformationInteractor interactor, ComposableRegistry navigator) {
    // A null from the module method is rejected here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(ProfileProvidersModule.router(presenter, interactor, navigator));
  }
}
