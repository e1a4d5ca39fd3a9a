package app.core;

/**
 * Builds analytics, crash reporting and report config, with no external inputs.
 */
public final class AnalyticsComponent2 {
    private AnalyticsComponent2() {
    }

    public static NetworkDependencies2.ComponentFactory factory() {
        return new AnalyticsComponent2.AnalyticsComponentFactory(0);
    }

    public static NetworkDependencies2 create() {
        // Shorthand for factory().create().
        return (new AnalyticsComponent2.AnalyticsComponentFactory(0)).create();
    }

    public static final class AnalyticsComponentFactory implements NetworkDependencies2.ComponentFactory {
        /**
         * The int argument is ignored; it only selects a constructor that delegates to the private
         * one.
         */
        public AnalyticsComponentFactory(int marker) {
            this();
        }

        @Override
        public NetworkDependencies2 create() {
            // Each create call returns a new component with its own providers.
            return new AnalyticsComponent2.AnalyticsComponentImpl(0);
        }

        private AnalyticsComponentFactory() {
        }
    }

    public static final class AnalyticsComponentImpl implements NetworkDependencies2 {
        public final ScopedProvider<CrashlyticsClient> crashlyticsClientProvider;
        public final ScopedProvider<Crashlytics> crashlyticsProvider;
        public final ScopedProvider<AnalyticsClient> analyticsClientProvider;
        public final ScopedProvider<AnalyticsRegistry> analyticsProvider;
        public final ScopedProvider<ReportConfigRegistry> reportConfigDependencyProvider;
        public final ScopedProvider<ReportConfig> reportConfigProvider;
        public final ScopedProvider<CrashLogger> providerCrashlyticsProvider;
        public final ScopedProvider<Analytics2> providerAnalyticsProvider;

        public AnalyticsComponentImpl(int marker) {
            this();
        }

        @Override
        public AnalyticsRegistry getAnalytics() {
            return this.analyticsProvider.get();
        }

        @Override
        public Crashlytics getCrashlytics() {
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

        private AnalyticsComponentImpl() {
            // Client providers are assigned first because the providers built after them capture
            // them. Reordering these lines would pass null.
            this.crashlyticsClientProvider = LazyWrappers.provider(CrashlyticsProvider.create());
            this.crashlyticsProvider = LazyWrappers.provider(CrashlyticsFactory.create(this.crashlyticsClientProvider));
            this.analyticsClientProvider = LazyWrappers.provider(AnalyticsProvider.create());
            this.analyticsProvider = LazyWrappers.provider(AnalyticsRegistryFactory.create(this.analyticsClientProvider));
            this.reportConfigDependencyProvider = LazyWrappers.provider(ReportConfigRegistryFactory.create());
            this.reportConfigProvider = LazyWrappers.provider(ReportConfigFactory.create(this.reportConfigDependencyProvider));
            // Shares crashlyticsClientProvider with crashlyticsProvider, so both wrap the same
            // client provider.
            this.providerCrashlyticsProvider = LazyWrappers.provider(ProviderCrashlyticsFactory.create(this.crashlyticsClientProvider));
            // Shares analyticsClientProvider with analyticsProvider in the same way.
            this.providerAnalyticsProvider = LazyWrappers.provider(ProviderAnalyticsFactory.create(this.analyticsClientProvider));
        }
    }
}
