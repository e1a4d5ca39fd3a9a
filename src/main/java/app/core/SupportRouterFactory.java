/*
 * Supplies a Router3 for Dagger by resolving a DriverComponent, a RideHistoryInteractor and a
 * ComposableRegistry and passing them to SupportRideDetailsModule.router. The module's result goes
 * through ProvisionChecks.checkNotNullFromProvides.
 */
package app.core;

import javax.inject.Provider;

public final class SupportRouterFactory implements Factory<Router3> {
  public final Provider<DriverComponent> rrProvider;

  public final Provider<RideHistoryInteractor> xrProvider;

  public final Provider<ComposableRegistry> analyticsProvider;

  public SupportRouterFactory(Provider<DriverComponent> rrProvider,
      Provider<RideHistoryInteractor> xrProvider, Provider<ComposableRegistry> analyticsProvider) {
    this.rrProvider = rrProvider;
    this.xrProvider = xrProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SupportRouterFactory create(Provider<DriverComponent> rrProvider,
      Provider<RideHistoryInteractor> xrProvider, Provider<ComposableRegistry> analyticsProvider) {
    return new SupportRouterFactory(rrProvider, xrProvider, analyticsProvider);
  }

  public static Router3 router(DriverComponent rr, RideHistoryInteractor xr,
      ComposableRegistry analytics) {
    return ProvisionChecks.checkNotNullFromProvides(SupportRideDetailsModule.router(rr, xr, analytics));
  }

  @Override
  public Router3 get() {
    // Nothing is cached: every get() call resolves all three providers again and calls the module
    // again, so any sharing of the router comes from the providers or the module, not from this
    // class.
    return router(rrProvider.get(), xrProvider.get(), analyticsProvider.get());
  }
}
