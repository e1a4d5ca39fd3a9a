/*
 * Hands out the performance report holder's current entity, or the entity's daily or monthly part.
 * Each getter reads the holder's value at call time and caches nothing, so results follow whatever
 * the holder last published. The holder is set by field injection after the injectable no-argument
 * constructor runs.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.performancereport.models.entities.DailyPerformance;
import cab.snapp.driver.performancereport.models.entities.MonthlyPerformance;
import cab.snapp.driver.performancereport.models.entities.PerformanceEntity;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PerformanceReportViewModel extends BaseDataProvider {
    public static final int $stable = 8;

    @Inject
    public PerformanceReportHolder performanceReportRepository;

    @Inject
    public PerformanceReportViewModel() {
    }

    public final DailyPerformance getDailyPerformance() {
        PerformanceEntity performanceEntity = getPerformanceReportRepository().getPerformanceReportEntity().getValue();
        // A null current entity yields null instead of throwing, so callers must be ready for null
        // daily data.
        DailyPerformance daily = performanceEntity != null ? performanceEntity.getDaily() : null;
        return daily;
    }


    public final MonthlyPerformance getMonthlyPerformance() {
        PerformanceEntity performanceEntity = getPerformanceReportRepository().getPerformanceReportEntity().getValue();
        // Same null rule as the daily getter: no entity gives null monthly data.
        MonthlyPerformance monthly = performanceEntity != null ? performanceEntity.getMonthly() : null;
        return monthly;
    }

    public final PerformanceEntity getPerformance() {
        // Returns the raw current value, which may be null; it is not checked here.
        PerformanceEntity performance = getPerformanceReportRepository().getPerformanceReportEntity().getValue();
        return performance;
    }

    public final PerformanceReportHolder getPerformanceReportRepository() {
        PerformanceReportHolder performanceReportHolder = this.performanceReportRepository;
        if (performanceReportHolder != null) {
            return performanceReportHolder;
        }
        // Access before injection throws Kotlin's UninitializedPropertyAccessException, so the
        // null return is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("performanceReportRepository");
        return null;
    }

    public final void setPerformanceReportRepository(PerformanceReportHolder performanceReportHolder) {
        Intrinsics.checkNotNullParameter(performanceReportHolder, "<set-?>");
        this.performanceReportRepository = performanceReportHolder;
    }
}
