package app.core;

/**
 * Where analytics senders are registered; AnalyticsManager sends each event to all of them.
 */
public interface AnalyticsRegistry {
    void registerAnalytics(AnalyticsSender analytics);
}
