package app.core;

import cab.snapp.driver.performancereport.units.detail.api.DetailActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here. Each get() asks the module again, so any reuse of the flow depends on
 * the module.
 */
public final class PerformanceReportDetailActionsFactory implements Factory<SharedEventFlow<DetailActions>> {
  public final PerformanceReportModule2 component;

  public PerformanceReportDetailActionsFactory(PerformanceReportModule2 module) {
    this.component = module;
  }

  public static PerformanceReportDetailActionsFactory create(PerformanceReportModule2 module) {
    return new PerformanceReportDetailActionsFactory(module);
  }

  public static SharedEventFlow<DetailActions> performanceReportDetailActions(PerformanceReportModule2 module) {
    return Preconditions.checkNotNullFromProvides(module.performanceReportDetailActions());
  }

  @Override
  public SharedEventFlow<DetailActions> get() {
    return performanceReportDetailActions(component);
  }
}
