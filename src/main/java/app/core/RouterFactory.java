/*
 * Dagger factory for DebitCardRouter. Each get() takes a MainComponent, DriverCardController and
 * ComposableRegistry from its providers and hands them to DebitCardModule.router. The static
 * router method allows construction without a factory.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterFactory implements Factory<DebitCardRouter> {
  public final Provider<MainComponent> presenterProvider;

  public final Provider<DriverCardController> navigatorProvider;

  public final Provider<ComposableRegistry> interactorProvider;

  public RouterFactory(Provider<MainComponent> presenterProvider,
      Provider<DriverCardController> navigatorProvider,
      Provider<ComposableRegistry> interactorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RouterFactory create(Provider<MainComponent> presenterProvider,
      Provider<DriverCardController> navigatorProvider,
      Provider<ComposableRegistry> interactorProvider) {
    return new RouterFactory(presenterProvider, navigatorProvider, interactorProvider);
  }

  public static DebitCardRouter router(MainComponent presenter, DriverCardController navigator,
      ComposableRegistry interactor) {
    // Throws if the module returns null, so a provided router is never null.
    return Preconditions.checkNotNullFromProvides(DebitCardModule.router(presenter, navigator, interactor));
  }

  @Override
  public DebitCardRouter get() {
    // Provider lookups happen in parameter order on each call, so every get() may yield a new
    // router.
    return router(presenterProvider.get(), navigatorProvider.get(), interactorProvider.get());
  }
}
