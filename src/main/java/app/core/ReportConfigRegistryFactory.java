/*
 * The factory takes no inputs, so create() always returns the same static instance, and every
 * get() calls the module method afresh.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of the user-config registry: AnalyticsModule.provideReportConfigImpl. Stateless, so one shared instance.
 */
public final class ReportConfigRegistryFactory implements Factory<ReportConfigRegistry> {
    private static final ReportConfigRegistryFactory INSTANCE = new ReportConfigRegistryFactory();

    public static ReportConfigRegistryFactory create() {
        return INSTANCE;
    }

    /**
     * This factory does no caching, so whether registries are shared depends on the module and on
     * the component's scoping. A null result makes checkNotNullFromProvides throw.
     */
    public static ReportConfigRegistry provideReportConfigImpl() {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideReportConfigImpl());
    }

    @Override
    public ReportConfigRegistry get() {
        return provideReportConfigImpl();
    }
}
