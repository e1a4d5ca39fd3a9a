/*
 * Feeds the interactor's dashboard event flow into its collector until the flow ends.
 */
package app.core

suspend fun ShiftCoreInteractor.collectDashboardToShiftCoreEventFlow() {
    dashboardToShiftCoreEvent.collect(DashboardToShiftCoreEventCollector(this))
}
