/*
 * Supplies a SupportRouter2 for Dagger by resolving a SupportComponent5, a
 * SupportRideDetailsInteractor and a ComposableRegistry from its providers and passing them to
 * SupportProvidersModule.router. Nothing is cached here, so each get() call asks every provider
 * again and calls the module again.
 */
package app.core;

import javax.inject.Provider;

public final class RouterFactory6 implements Factory<SupportRouter2> {
  public final Provider<SupportComponent5> rrProvider;

  public final Provider<SupportRideDetailsInteractor> xrProvider;

  public final Provider<ComposableRegistry> analyticsProvider;

  public RouterFactory6(Provider<SupportComponent5> rrProvider,
      Provider<SupportRideDetailsInteractor> xrProvider,
      Provider<ComposableRegistry> analyticsProvider) {
    this.rrProvider = rrProvider;
    this.xrProvider = xrProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static RouterFactory6 create(Provider<SupportComponent5> rrProvider,
      Provider<SupportRideDetailsInteractor> xrProvider,
      Provider<ComposableRegistry> analyticsProvider) {
    return new RouterFactory6(rrProvider, xrProvider, analyticsProvider);
  }

  public static SupportRouter2 router(SupportComponent5 rr, SupportRideDetailsInteractor xr,
      ComposableRegistry analytics) {
    // The module's result passes through ProvisionChecks.checkNotNullFromProvides before it is
    // returned.
    return ProvisionChecks.checkNotNullFromProvides(SupportProvidersModule.router(rr, xr, analytics));
  }

  @Override
  public SupportRouter2 get() {
    return router(rrProvider.get(), xrProvider.get(), analyticsProvider.get());
  }
}
