/*
 * Dagger factory for the SharedEventFlow of PerformanceReportActions: get delegates to the static
 * performanceReportActions, which calls DashboardModule.performanceReportActions and fails through
 * checkNotNullFromProvides if that returns null. create returns the one shared instance kept in
 * Holder, built when Holder is first loaded.
 */
package app.core;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import cab.snapp.driver.performancereport.units.performancereport.publics.PerformanceReportActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceReportActionsProvider implements Factory<SharedEventFlow<PerformanceReportActions>> {
    public static PerformanceReportActionsProvider create() {
        return PerformanceReportActionsProvider.Holder.INSTANCE;
    }

    public static SharedEventFlow<PerformanceReportActions> performanceReportActions() {
        return checkNotNullFromProvides(DashboardModule.performanceReportActions());
    }

    @Override
    public SharedEventFlow<PerformanceReportActions> get() {
        return performanceReportActions();
    }

    public static final class Holder {
        public static final PerformanceReportActionsProvider INSTANCE = new PerformanceReportActionsProvider();

        private Holder() {
        }
    }
}
