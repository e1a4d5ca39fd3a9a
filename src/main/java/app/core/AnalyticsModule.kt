package app.core

/**
 * Provides the report component's objects (AnalyticsComponent2): one analytics fan-out
 * (AnalyticsManager), one crash fan-out (CrashlyticsManager) and one user-config registry, each
 * seen both as the registry the Firebase, WebEngage and Sentry modules register into and as the
 * sender the app reports through.
 */
object AnalyticsModule {
    fun provideCrashlyticsImp(): CrashlyticsManager = CrashlyticsManager()

    fun provideCrashlytics(crashlytics: CrashlyticsManager): CrashlyticsRegistry = crashlytics

    fun provideProviderCrashlytics(crashlytics: CrashlyticsManager): CrashLogger = crashlytics

    fun provideAnalyticsImpl(): AnalyticsManager = AnalyticsManager()

    fun provideAnalytics(analytics: AnalyticsManager): AnalyticsRegistry = analytics

    fun provideProviderAnalytics(analytics: AnalyticsManager): Analytics2 = analytics

    fun provideReportConfigImpl(): ReportConfigRegistry = ReportConfigRegistry()

    fun provideReportConfig(reportConfig: ReportConfigRegistry): ReportConfig = reportConfig
}
