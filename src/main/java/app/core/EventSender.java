/*
 * Contract for sending one or more analytics events per call.
 */
package app.core;

import cab.snapp.report.analytics.AnalyticsEvent;

public interface EventSender {
  void sendEvent(AnalyticsEvent... events);
}
