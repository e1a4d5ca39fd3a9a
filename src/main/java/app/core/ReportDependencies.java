package app.core;

/**
 * What the report (analytics and crash reporting) component gives other components; held by
 * AppComponentHolder.
 */
public interface ReportDependencies {
    AnalyticsRegistry getAnalytics();

    CrashlyticsRegistry getCrashlytics();

    Analytics2 getProviderAnalytics();

    CrashLogger getProviderCrashlytics();

    ReportConfig getReportConfig();

    interface ComponentFactory {
        ReportDependencies create();
    }
}
