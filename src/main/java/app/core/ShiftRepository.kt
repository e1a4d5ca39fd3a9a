package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftStatusEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ShiftRepository {
    /**
     * replay = 1 keeps the latest shift, so late collectors get it immediately.
     */
    private val shiftDataMutable: MutableSharedFlow<ShiftItemResponseModel> = MutableSharedFlow(replay = 1)
    val shiftDataFlow = shiftDataMutable.asSharedFlow()

    private val scope = CoroutineScope(DispatcherProvider.io)

    var shiftStatus: ShiftStatusEnum
        get() = shiftDataMutable.lastValue()?.status ?: ShiftStatusEnum.DEACTIVATED
        /**
         * Setting the status does nothing until some shift data has been emitted. Reading falls
         * back to DEACTIVATED.
         */
        set (value) {
            shiftDataMutable.lastValue()?.let { lastState ->
                updateShiftData(lastState.copy(status = value))
            }
        }

    fun updateShiftData(shiftData: ShiftItemResponseModel){
        // Emission is asynchronous on the IO scope, so a read right after this call may still see
        // the previous value.
        scope.launch {
            shiftDataMutable.emit(shiftData)
        }
    }
}
