package app.core

/** Maps a screen event (EventData) to what a provider logs for it, e.g. a ScreenName; null skips it. */
typealias AnalyticsEventMapper = (AnalyticsEvent2.EventData<*>) -> Any?
