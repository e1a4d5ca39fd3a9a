package app.core

/**
 * Router of the incentive unit: shows the incentive history over the incentive list in the
 * view's container and keeps its tag so it can be removed again.
 */
class IncentiveRouter(
    component: IncentiveComponent,
    interactor: IncentiveInteractor,
    composableHolders: ComposableHolders,
    private val incentiveHistoryBuilder: StabilizedBuilder<*>,
) : ComposeRouter<IncentiveRouter, IncentiveInteractor>(component, interactor, composableHolders) {

    /** Null while the history is not attached. */
    private var incentiveHistoryTag: String? = null

    fun attachIncentiveHistory() {
        // A second attach while the history is shown would stack another copy.
        if (incentiveHistoryTag != null) return
        val historyRouter = incentiveHistoryBuilder.build()
        incentiveHistoryTag = historyRouter.tag
        attachChild(historyRouter, IncentiveView.INCENTIVE_CONTAINER)
    }

    fun detachIncentiveHistory() {
        detachChild(incentiveHistoryTag)
        incentiveHistoryTag = null
    }
}
