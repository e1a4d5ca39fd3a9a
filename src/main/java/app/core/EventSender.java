package app.core;

public interface EventSender {
  /**
   * One call may carry several events, or none.
   */
  void sendEvent(AnalyticsEvent... events);
}
