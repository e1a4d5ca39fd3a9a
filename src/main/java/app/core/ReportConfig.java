package app.core;

/**
 * The report set-up that clears the signed-in user from every registered tracker
 * (ReportConfigRegistry implements it; AuthTokenManager calls clearUser when the refresh token is
 * rejected).
 */
public interface ReportConfig {
    void clearUser();

    void registerReportConfig(EventTracker<?> config);
}
