/*
 * Suspends, feeding each desire-destination main action to a collector bound to this interactor.
 */
package app.core

internal suspend fun DashboardInteractor.collectDesireDestinationActions() {
    desireDestinationMainActions.collect(
        collector = DesireDestinationActionCollector(this)
    )
}
