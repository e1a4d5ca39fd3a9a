package app.core;

import javax.inject.Provider;

/**
 * Factory for ProfileEditPetrolComponent. The actual construction happens in
 * ProfileProvidersModule.router.
 */
public final class RouterFactory12 implements Factory<ProfileEditPetrolComponent> {
  public final Provider<RouterPresenter> presenterProvider;

  public final Provider<ProfileInteractor> interactorProvider;

  public final Provider<ComposableRegistry> navigatorProvider;

  public RouterFactory12(Provider<RouterPresenter> presenterProvider,
      Provider<ProfileInteractor> interactorProvider,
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

  public static RouterFactory12 create(Provider<RouterPresenter> presenterProvider,
      Provider<ProfileInteractor> interactorProvider,
      Provider<ComposableRegistry> navigatorProvider) {
    return new RouterFactory12(presenterProvider, interactorProvider, navigatorProvider);
  }

  public static ProfileEditPetrolComponent router(RouterPresenter presenter,
      ProfileInteractor interactor, ComposableRegistry navigator) {
    // A null from the module method is rejected here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(ProfileProvidersModule.router(presenter, interactor, navigator));
  }
}
