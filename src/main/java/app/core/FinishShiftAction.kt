/*
 * Marks the finish-shift dialog loading, finishes the shift, then lets the interactor handle the
 * result.
 */
package app.core

class FinishShiftAction(private val interactor: ShiftCoreInteractor) {

    suspend operator fun invoke() {
        interactor.updateFinishShiftDialogLoading(isLoading = true)
        val result = interactor.dataProvider.finishShift()
        interactor.handleMakingBikerOfflineAfterFinishShift(result)
    }
}
