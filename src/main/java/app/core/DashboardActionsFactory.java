package app.core;

import cab.snapp.driver.units.dashboard.api.DashboardActions;

public final class DashboardActionsFactory implements Factory<ActionRelay<DashboardActions>> {
  public final ProvidersModule module;

  public DashboardActionsFactory(ProvidersModule module) {
    this.module = module;
  }

  public static DashboardActionsFactory create(ProvidersModule module) {
    return new DashboardActionsFactory(module);
  }

  /**
   * Asks the module on every call, with no caching here; a null result throws instead of being
   * injected.
   */
  public static ActionRelay<DashboardActions> dashboardActions(ProvidersModule module) {
    return Preconditions.checkNotNullFromProvides(module.dashboardActions());
  }

  @Override
  public ActionRelay<DashboardActions> get() {
    return dashboardActions(module);
  }
}
