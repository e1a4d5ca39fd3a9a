/*
 * Owns one BehaviorRelay of PerformanceEntity, created in the constructor. The getter always
 * returns that same relay, so all callers publish to and observe one shared stream, and a new
 * subscriber gets the latest value.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.performancereport.models.entities.PerformanceEntity;
import com.jakewharton.rxrelay2.BehaviorRelay;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PerformanceReportHolder {
    public static final int $stable = 8;
    public final BehaviorRelay<PerformanceEntity> performanceReportSubject;

    public PerformanceReportHolder() {
        BehaviorRelay<PerformanceEntity> create = BehaviorRelay.create();
        // Throws if BehaviorRelay.create returned null.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.performanceReportSubject = create;
    }

    public final BehaviorRelay<PerformanceEntity> getPerformanceReportEntity() {
        return this.performanceReportSubject;
    }
}
