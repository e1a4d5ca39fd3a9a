/*
 * Suspends while collecting the interactor's shift core actions, handing each one to
 * ShiftCoreActionHandler.
 */
package app.core

class ShiftCoreActionsFlowCollector(private val interactor: ShiftCoreInteractor) {
    suspend fun collectShiftCoreActions() {
        interactor.shiftCoreAction.collect(ShiftCoreActionHandler(interactor))
    }
}
