/*
 * Dagger factory that builds a BankAccountRouter from three providers by handing their values to
 * ComposableModule.router. Each get() call pulls one value from every provider, in field order,
 * and passes them to the static router method, which turns a null result from the module into an
 * exception.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankAccountRouterFactory implements Factory<BankAccountRouter> {
  public final Provider<BankAccountComponentApi> routerProvider;

  public final Provider<PetrolUserInfoInteractor> navigatorProvider;

  public final Provider<ComposableRegistry> routerConfigProvider;

  public BankAccountRouterFactory(Provider<BankAccountComponentApi> routerProvider,
      Provider<PetrolUserInfoInteractor> navigatorProvider,
      Provider<ComposableRegistry> routerConfigProvider) {
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerConfigProvider = routerConfigProvider;
  }

  public static BankAccountRouterFactory create(Provider<BankAccountComponentApi> routerProvider,
      Provider<PetrolUserInfoInteractor> navigatorProvider,
      Provider<ComposableRegistry> routerConfigProvider) {
    return new BankAccountRouterFactory(routerProvider, navigatorProvider, routerConfigProvider);
  }

  public static BankAccountRouter router(BankAccountComponentApi component,
      PetrolUserInfoInteractor navigator, ComposableRegistry routerConfig) {
    // checkNotNullFromProvides throws NullPointerException when ComposableModule.router returns
    // null, so callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(ComposableModule.router(component, navigator, routerConfig));
  }

  @Override
  public BankAccountRouter get() {
    return router(routerProvider.get(), navigatorProvider.get(), routerConfigProvider.get());
  }
}
