/*
 * Dagger factory that builds a DashboardRouter by delegating to DashboardModule.router. get
 * resolves the component, the interactor and the composable registry from their providers at call
 * time. The WebViewLauncher.Builder provider is forwarded as it is, so builders are obtained only
 * when the router asks for them. create and router are static entry points, one for callers
 * holding providers and one for callers holding resolved values.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardRouterFactory implements Factory<DashboardRouter> {
  public final Provider<DashboardComponent> appComponentProvider;

  public final Provider<DashboardInteractor> interactorProvider;

  public final Provider<ComposableRegistry> composableHoldersProvider;

  public final Provider<WebViewLauncher.Builder> routerActionsProvider;

  public DashboardRouterFactory(Provider<DashboardComponent> appComponentProvider,
      Provider<DashboardInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider,
      Provider<WebViewLauncher.Builder> routerActionsProvider) {
    this.appComponentProvider = appComponentProvider;
    this.interactorProvider = interactorProvider;
    this.composableHoldersProvider = composableHoldersProvider;
    this.routerActionsProvider = routerActionsProvider;
  }

  @Override
  public DashboardRouter get() {
    // A new router is built on every get call, and no instance is cached here.
    return router(appComponentProvider.get(), interactorProvider.get(), composableHoldersProvider.get(), routerActionsProvider);
  }

  public static DashboardRouterFactory create(Provider<DashboardComponent> appComponentProvider,
      Provider<DashboardInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider,
      Provider<WebViewLauncher.Builder> routerActionsProvider) {
    return new DashboardRouterFactory(appComponentProvider, interactorProvider, composableHoldersProvider, routerActionsProvider);
  }

  public static DashboardRouter router(DashboardComponent appComponent, DashboardInteractor interactor, ComposableRegistry composableHolders,
      Provider<WebViewLauncher.Builder> routerActions) {
    // checkNotNullFromProvides throws if the module method returns null, so neither router nor get
    // ever yields null.
    return Preconditions.checkNotNullFromProvides(DashboardModule.router(appComponent, interactor, composableHolders, routerActions));
  }
}
