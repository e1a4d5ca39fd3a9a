/*
 * Abstract base for analytics senders: subclasses send an event and report their supported events
 * as a string-to-string map.
 */
package app.core;

import java.util.Map;

public abstract class AnalyticsSender implements Analytics2 {
    @Override
    public abstract void sendEvent(AnalyticsEvent2 analyticsEvent2);

    public abstract Map<String, String> getSupportedEvents();
}
