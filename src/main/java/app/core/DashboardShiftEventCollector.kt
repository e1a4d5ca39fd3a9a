/*
 * Starts collecting the interactor's shift events, dispatching each through ShiftFlowCollector.
 */
package app.core

public suspend fun collectShiftCoreToDashboardEventFlow(interactor: DashboardInteractor) {
  (interactor.shiftCoreToDashboardEvent).collect(ShiftFlowCollector(interactor))
}
