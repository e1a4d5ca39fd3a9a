package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.performancereport.models.entities.PerformanceEntity;

/**
 * Holds one report subject created in the constructor. Every caller of the getter receives that
 * same instance.
 */
@StabilityInferred(parameters = 0)
public final class PerformanceReportHolder {
    public static final int $stable = 8;
    public final ValueHolder<PerformanceEntity> performanceReportSubject;

    public PerformanceReportHolder() {
        ValueHolder<PerformanceEntity> create = ValueHolder.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.performanceReportSubject = create;
    }

    public final ValueHolder<PerformanceEntity> getPerformanceReportEntity() {
        return this.performanceReportSubject;
    }
}
