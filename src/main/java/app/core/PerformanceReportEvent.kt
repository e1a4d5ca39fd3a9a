package app.core

/**
 * What the performance report screen sends to its interactor (see PerformanceReportEventCollector).
 */
sealed interface PerformanceReportEvent {
    object BackButtonClicked : PerformanceReportEvent
    object DetailsClicked : PerformanceReportEvent
    object RatingClicked : PerformanceReportEvent
    object ReportFetchRequested : PerformanceReportEvent
    object StateUpdateRequested : PerformanceReportEvent
    object RatingTooltipSeen : PerformanceReportEvent
}
