/*
 * Registry that fans out report-config calls to each registered EventTracker. Registration rejects
 * a second tracker of a class already present, and clearUser is passed to every tracker in
 * registration order.
 */
package app.core;

import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReportConfigRegistry implements ReportConfig {
    /**
     * The LinkedHashSet keeps insertion order, so trackers are cleared in the order they were
     * registered.
     */
    public final LinkedHashSet<EventTracker<?>> reportConfigs = new LinkedHashSet<>();

    @Override
    public void clearUser() {
        for (EventTracker<?> provider : this.reportConfigs) {
            provider.clearUser();
        }
    }

    @Override
    public void registerReportConfig(EventTracker<?> providerReportConfig) {
        try {
            Intrinsics.checkNotNullParameter(providerReportConfig, "providerReportConfig");
            LinkedHashSet<EventTracker<?>> linkedHashSet = this.reportConfigs;
            // The check matches subclasses too. If a tracker of class B, a subclass of A, is
            // registered, a new A is rejected because the B instance is an instance of A.
            if (CollectionsKt.filterIsInstance(linkedHashSet, providerReportConfig.getClass()).isEmpty()) {
                this.reportConfigs.add(providerReportConfig);
                return;
            }
            throw new IllegalStateException(providerReportConfig.getClass() + " is already registered.");
        } catch (Throwable throwable) {
            // Rethrows unchanged, with no wrapping, including the IllegalStateException above.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
