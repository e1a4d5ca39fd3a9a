/*
 * Counts a stored number of seconds down, one per second. On each tick it pushes the split minutes
 * and seconds into the interactor state, and when the count ends it posts a final update and
 * cancels its own scope.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.editPhoneNumberTimerCoroutine(
    startSecondsState: Ref.IntRef,
    interactor: EditPhoneNumberInteractor,
    secondsHolder: Ref.IntRef,
    minutesHolder: Ref.IntRef
) {
    for (i in 0 until startSecondsState.element) {
        delay(1000L)
        startSecondsState.element--
        secondsHolder.element = startSecondsState.element % 60
        // For example, 125 becomes 124, which gives 2 minutes and 4 seconds.
        minutesHolder.element = startSecondsState.element / 60
        interactor.state.update(
            UpdateCouponPanelStateIncremental(minutesHolder, secondsHolder, 1)
        )
    }
    interactor.state.update(UpdateBarcodeReaderPopUpItemsBatchAction(2))
    cancel()
}
