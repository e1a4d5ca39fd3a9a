package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftStatusEnum
import cab.snapp.driver.network.models.DataLayerError
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the shift core screen (ShiftCorePresenter) reports to its interactor: the modal dialog's
 * dismiss and positive button, and the snack bar's action.
 */
sealed class ShiftCoreUiEvent {
    object OnModalDismissClicked : ShiftCoreUiEvent()

    object OnModalPositiveButtonClicked : ShiftCoreUiEvent()

    object OnSnackBarActionClicked : ShiftCoreUiEvent()
}

/** Routes the screen's events to the interactor. */
class ShiftUiEventCollector(private val interactor: ShiftCoreInteractor) : FlowCollector<ShiftCoreUiEvent> {
    override suspend fun emit(value: ShiftCoreUiEvent) {
        when (value) {
            ShiftCoreUiEvent.OnModalDismissClicked -> interactor.resetDialogState()
            ShiftCoreUiEvent.OnModalPositiveButtonClicked -> interactor.handleModalDialogPositiveButtonEvent()
            ShiftCoreUiEvent.OnSnackBarActionClicked -> interactor.handleSnackBarMessageIsShownEvent()
        }
    }
}

/**
 * Reacts to the countdown of the current shift [model]: when the countdown ends (Idle) and the shift
 * is finished or the biker is available, the shift-finished check runs; while the shift runs and the
 * biker is not available, the "shift should be started" dialog (10083) shows.
 */
class ShiftTimerStateHandler(
    private val interactor: ShiftCoreInteractor,
    private val model: ShiftItemResponseModel,
) : (CountdownState) -> Unit {
    override fun invoke(state: CountdownState) {
        when (state) {
            is CountdownState.Idle -> {
                if (model.status == ShiftStatusEnum.FINISHED || interactor.dataProvider.isBikerAvailable()) {
                    interactor.checkShiftFinished()
                }
            }
            is CountdownState.Started -> {
                if (!interactor.dataProvider.isBikerAvailable()) {
                    interactor.handleErrorCode(
                        10083,
                        interactor.resourceProvider?.loadString(cab.snapp.driver.shift.R.string.shift_should_be_started).orEmpty(),
                    )
                }
            }
            is CountdownState.NotStarted, is CountdownState.Expired -> Unit
        }
    }
}

/** Restarts the shift countdown for each shift the repository publishes. */
internal suspend fun ShiftCoreInteractor.collectShiftData() {
    dataProvider.getShiftDataFlow().collect { shift ->
        stopTimer()
        startTimer(shift)
    }
}

/**
 * A shift that ended during a ride waits for the ride to finish (checkShiftFinished sets
 * waitingForRideFinish); once the biker is idle again the check runs once more.
 */
internal suspend fun ShiftCoreInteractor.collectBikerIdleState() {
    dataProvider.bikerIdleStateFlow().collect {
        if (dataProvider.waitingForRideFinish && dataProvider.isBikerIdle()) {
            checkShiftFinished()
        }
    }
}

/** A failed finish-shift call stops the dialog's loading and shows the error. */
internal fun ShiftCoreInteractor.handleFinishShiftError(throwable: Throwable) {
    updateFinishShiftDialogLoading(false)
    handleErrorMessage(throwable as? DataLayerError ?: DataLayerError.fromNetworkThrowable(throwable))
}
