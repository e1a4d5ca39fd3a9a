/*
 * Suspends while collecting shiftMainActions, routing each to one ShiftMainActionHandler.
 */
package app.core

internal suspend fun ShiftCoreInteractor.collectShiftMainActionsFlow() {
    shiftMainActions.collect(ShiftMainActionHandler(this))
}
