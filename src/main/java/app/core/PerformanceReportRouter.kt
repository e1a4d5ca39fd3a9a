package app.core

/**
 * Router of the performance report unit. The details (a View-based unit) and the rating report
 * open over the report screen in its container; each tag is kept so the child can be removed
 * again, and a second attach while one is shown does nothing.
 */
class PerformanceReportRouter(
    component: PerformanceReportComponent,
    interactor: PerformanceReportInteractor,
    private val detailBuilder: BaseChildBuilder<*>,
    private val ratingReportBuilder: StabilizedBuilder<*>,
    composableHolders: ComposableHolders,
) : ComposeRouter<PerformanceReportRouter, PerformanceReportInteractor>(component, interactor, composableHolders) {

    /** Null while the details are not attached. */
    private var detailTag: String? = null

    /** Null while the rating report is not attached. */
    private var ratingReportTag: String? = null

    fun attachPerformanceReportDetails() {
        if (detailTag != null) return
        val detailRouter = detailBuilder.build() as? NavigatorView<*, *> ?: return
        detailTag = attachChild(detailRouter, PerformanceReportContainer.COMPOSE_PERFORMANCE_REPORT_CONTAINER)
    }

    fun detachPerformanceReportDetails() {
        detachChild(detailTag)
        detailTag = null
    }

    fun isAttachPerformanceReportDetail(): Boolean = detailTag != null

    fun attachRatingReport() {
        if (ratingReportTag != null) return
        ratingReportTag = attachChild(ratingReportBuilder.build(), PerformanceReportContainer.COMPOSE_PERFORMANCE_REPORT_CONTAINER)
    }

    fun detachRatingReport() {
        detachChild(ratingReportTag)
        ratingReportTag = null
    }

    fun isAttachRatingReport(): Boolean = ratingReportTag != null
}
