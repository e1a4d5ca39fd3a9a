/*
 * Holds the latest shift data in a replaying shared flow, so a new collector gets the current
 * shift at once. shiftStatus reads the status from that latest item and writes a new status back
 * into it.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftStatusEnum
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ShiftRepository {
    /**
     * Replay 1 with DROP_OLDEST means tryEmit never fails: each new item replaces the held one.
     */
    private val shiftDataMutable: MutableSharedFlow<ShiftItemResponseModel> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val shiftDataFlow = shiftDataMutable.asSharedFlow()

    /**
     * Reads DEACTIVATED while lastValue() gives null.
     */
    var shiftStatus: ShiftStatusEnum
        get() = shiftDataMutable.lastValue()?.status ?: ShiftStatusEnum.DEACTIVATED
        set (value) {
            // With no prior data the assignment is dropped, since there is no item to copy the
            // status into.
            shiftDataMutable.lastValue()?.let { lastState ->
                updateShiftData(lastState.copy(status = value))
            }
        }

    fun updateShiftData(shiftData: ShiftItemResponseModel){
        // Emission is synchronous, so a read right after this call sees the new value.
        shiftDataMutable.tryEmit(shiftData)
    }
}
