/*
 * Builds a fixed graph of analytics, crash-reporting and report-config objects and hands them out
 * through the ReportDependencies interface. Both static entry points go through the factory, which
 * always creates a fresh AnalyticsComponentImpl, so each call yields a separate graph with its own
 * cached instances. Inside the impl every provider is wrapped in DoubleCheck, so each object is
 * built at most once per component and reused by later getter calls.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class AnalyticsComponent2 {
    private AnalyticsComponent2() {
    }

    /**
     * Returns a new factory on each call; the int argument only selects the public constructor,
     * and its value is ignored.
     */
    public static ReportDependencies.ComponentFactory factory() {
        return new AnalyticsComponent2.AnalyticsComponentFactory(0);
    }

    /**
     * Shortcut for factory().create(); two calls give two independent components that share no
     * instances.
     */
    public static ReportDependencies create() {
        return (new AnalyticsComponent2.AnalyticsComponentFactory(0)).create();
    }

    public static final class AnalyticsComponentFactory implements ReportDependencies.ComponentFactory {
        public AnalyticsComponentFactory(int marker) {
            this();
        }

        @Override
        public ReportDependencies create() {
            return new AnalyticsComponent2.AnalyticsComponentImpl(0);
        }

        private AnalyticsComponentFactory() {
        }
    }

    public static final class AnalyticsComponentImpl implements ReportDependencies {
        /**
         * Feeds both crash-related providers below; no getter exposes it directly.
         */
        public final Provider<CrashlyticsManager> crashlyticsClientProvider;
        public final Provider<CrashlyticsRegistry> crashlyticsProvider;
        public final Provider<AnalyticsManager> analyticsClientProvider;
        public final Provider<AnalyticsRegistry> analyticsProvider;
        public final Provider<ReportConfigRegistry> reportConfigDependencyProvider;
        public final Provider<ReportConfig> reportConfigProvider;
        public final Provider<CrashLogger> providerCrashlyticsProvider;
        public final Provider<Analytics2> providerAnalyticsProvider;

        public AnalyticsComponentImpl(int marker) {
            this();
        }

        @Override
        public AnalyticsRegistry getAnalytics() {
            return this.analyticsProvider.get();
        }

        @Override
        public CrashlyticsRegistry getCrashlytics() {
            return this.crashlyticsProvider.get();
        }

        @Override
        public Analytics2 getProviderAnalytics() {
            return this.providerAnalyticsProvider.get();
        }

        @Override
        public CrashLogger getProviderCrashlytics() {
            return this.providerCrashlyticsProvider.get();
        }

        @Override
        public ReportConfig getReportConfig() {
            return this.reportConfigProvider.get();
        }

        /**
         * Providers are built in dependency order, with each client provider created before the
         * registry and logger factories that take it. As a result, crashlyticsProvider and
         * providerCrashlyticsProvider wrap the same cached crash client, and the two analytics
         * providers share one analytics client.
         */
        private AnalyticsComponentImpl() {
            this.crashlyticsClientProvider = DoubleCheck.provider(CrashlyticsProvider.create());
            this.crashlyticsProvider = DoubleCheck.provider(CrashlyticsFactory.create(this.crashlyticsClientProvider));
            this.analyticsClientProvider = DoubleCheck.provider(AnalyticsProvider.create());
            this.analyticsProvider = DoubleCheck.provider(AnalyticsRegistryFactory.create(this.analyticsClientProvider));
            this.reportConfigDependencyProvider = DoubleCheck.provider(ReportConfigRegistryFactory.create());
            this.reportConfigProvider = DoubleCheck.provider(ReportConfigFactory.create(this.reportConfigDependencyProvider));
            this.providerCrashlyticsProvider = DoubleCheck.provider(ProviderCrashlyticsFactory.create(this.crashlyticsClientProvider));
            this.providerAnalyticsProvider = DoubleCheck.provider(ProviderAnalyticsFactory.create(this.analyticsClientProvider));
        }
    }
}
