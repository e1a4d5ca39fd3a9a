/*
 * Gives access to the crash reporter, either through the static getter or as a Kotlin property
 * delegate via getValue. Both paths ask ReportComponentHolder for its component on every call, so
 * nothing is cached here.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;

public final class CrashlyticsDelegate {
    public static final CrashlyticsCompanion Companion = new CrashlyticsCompanion(null);

    public static final CrashReporter getCrashlytics() {
        return Companion.getCrashlytics();
    }

    public final CrashReporter getValue(Object thisRef, KProperty<?> property) {
        // Only property is null-checked; thisRef is not read.
        Intrinsics.checkNotNullParameter(property, "property");
        return ReportComponentHolder.INSTANCE.getComponentOrThrow().getCrashlytics();
    }

    public static final class CrashlyticsCompanion {
        public CrashlyticsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CrashlyticsCompanion() {
        }

        public final CrashReporter getCrashlytics() {
            return ReportComponentHolder.INSTANCE.getComponentOrThrow().getCrashlytics();
        }
    }
}
