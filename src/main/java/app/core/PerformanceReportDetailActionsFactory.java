/*
 * Dagger factory for a SharedEventFlow of DetailActions. get() asks the stored
 * PerformanceReportUnitModule for the flow on every call, and checkNotNullFromProvides turns a
 * null return into an exception. Whether calls share one flow depends entirely on the module.
 */
package app.core;

import cab.snapp.driver.performancereport.units.detail.api.DetailActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceReportDetailActionsFactory implements Factory<SharedEventFlow<DetailActions>> {
  public final PerformanceReportUnitModule component;

  public PerformanceReportDetailActionsFactory(PerformanceReportUnitModule module) {
    this.component = module;
  }

  public static PerformanceReportDetailActionsFactory create(PerformanceReportUnitModule module) {
    return new PerformanceReportDetailActionsFactory(module);
  }

  public static SharedEventFlow<DetailActions> performanceReportDetailActions(PerformanceReportUnitModule module) {
    return Preconditions.checkNotNullFromProvides(module.performanceReportDetailActions());
  }

  @Override
  public SharedEventFlow<DetailActions> get() {
    return performanceReportDetailActions(component);
  }
}
