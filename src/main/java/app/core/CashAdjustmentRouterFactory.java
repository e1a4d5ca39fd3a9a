/*
 * Dagger factory that builds an InteractorHolder by pulling a cash-adjustment component, an
 * interactor and a ComposableRegistry from its three providers and handing them to
 * CashAdjustmentModule.router. get() asks each provider again on every call. The static create and
 * router methods let component code build the factory or the result without an instance.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashAdjustmentRouterFactory implements Factory<InteractorHolder> {
  public final Provider<CashAdjustmentRouterBuilder.CashAdjustmentComponent> routerBuilderProvider;

  /**
   * Despite its name, this provider supplies the CashAdjustmentInteractor that is passed as
   * router's second argument.
   */
  public final Provider<CashAdjustmentInteractor> routerProvider;

  /**
   * Supplies the ComposableRegistry passed as router's third argument.
   */
  public final Provider<ComposableRegistry> activityProvider;

  public CashAdjustmentRouterFactory(
      Provider<CashAdjustmentRouterBuilder.CashAdjustmentComponent> routerBuilderProvider,
      Provider<CashAdjustmentInteractor> routerProvider,
      Provider<ComposableRegistry> activityProvider) {
    this.routerBuilderProvider = routerBuilderProvider;
    this.routerProvider = routerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public InteractorHolder get() {
    return router(routerBuilderProvider.get(), routerProvider.get(), activityProvider.get());
  }

  public static CashAdjustmentRouterFactory create(
      Provider<CashAdjustmentRouterBuilder.CashAdjustmentComponent> routerBuilderProvider,
      Provider<CashAdjustmentInteractor> routerProvider, Provider<ComposableRegistry> activityProvider) {
    return new CashAdjustmentRouterFactory(routerBuilderProvider, routerProvider, activityProvider);
  }

  public static InteractorHolder router(CashAdjustmentRouterBuilder.CashAdjustmentComponent routerBuilder,
      CashAdjustmentInteractor router, ComposableRegistry activity) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(CashAdjustmentRouterBuilder.CashAdjustmentModule.router(routerBuilder, router, activity));
  }
}
