package app.core

/**
 * Router of the rating report unit; the report has no children.
 */
class RatingReportRouter(
    component: RatingReportComponent,
    interactor: RatingReportInteractor,
    composableHolders: ComposableHolders,
) : ComposeRouter<RatingReportRouter, RatingReportInteractor>(component, interactor, composableHolders)
