/*
 * Dagger factory that supplies the dashboard-actions PublishRelay by asking ProvidersModule for it
 * on every get call, with no caching of its own. Both get and the static helper route through one
 * null check, so a null from the module is rejected instead of being injected.
 */
package app.core;

import com.jakewharton.rxrelay2.PublishRelay;

import cab.snapp.driver.units.dashboard.api.DashboardActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardActionsFactory implements Factory<PublishRelay<DashboardActions>> {
  public final ProvidersModule module;

  public DashboardActionsFactory(ProvidersModule module) {
    this.module = module;
  }

  public static DashboardActionsFactory create(ProvidersModule module) {
    return new DashboardActionsFactory(module);
  }

  public static PublishRelay<DashboardActions> dashboardActions(ProvidersModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.dashboardActions());
  }

  @Override
  public PublishRelay<DashboardActions> get() {
    return dashboardActions(module);
  }
}
