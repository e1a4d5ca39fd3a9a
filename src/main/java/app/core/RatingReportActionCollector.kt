/*
 * Listens to the interactor's rating report action stream and, when the report signals it has
 * detached, tells the router to detach it. collect suspends while the stream is being collected.
 */
package app.core

import cab.snapp.driver.rating.units.ratingreport.publics.RatingReportActions
import kotlinx.coroutines.flow.FlowCollector

class RatingReportActionCollector(private val interactor: PerformanceReportInteractor) {

    suspend fun collect() {
        interactor.ratingReportActions.collect(RatingReportActionEmitter(interactor))
    }

    class RatingReportActionEmitter(private val interactor: PerformanceReportInteractor) : FlowCollector<RatingReportActions> {
        override suspend fun emit(value: RatingReportActions) {
            // Only DETACHED triggers a call, and every other action is ignored.
            if (value == RatingReportActions.DETACHED) {
                interactor.router.detachRatingReport()
            }
        }
    }
}
