/*
 * get() asks the provider for a registry on each call and routes it through the static
 * provideReportConfig, which null-checks the module's result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the ReportConfig view of the user-config registry: AnalyticsModule.provideReportConfig.
 */
public final class ReportConfigFactory implements Factory<ReportConfig> {
    public final Provider<ReportConfigRegistry> provider;

    public ReportConfigFactory(Provider<ReportConfigRegistry> provider) {
        this.provider = provider;
    }

    public static ReportConfigFactory create(Provider<ReportConfigRegistry> provider) {
        return new ReportConfigFactory(provider);
    }

    /**
     * Needs no factory instance, so a registry already in hand can be passed in. A null from the
     * module makes checkNotNullFromProvides throw.
     */
    public static ReportConfig provideReportConfig(ReportConfigRegistry value) {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideReportConfig(value));
    }

    @Override
    public ReportConfig get() {
        // Whether every caller gets the same registry depends on how the registry binding is
        // scoped, since the provider is asked on each call.
        return provideReportConfig(provider.get());
    }
}
