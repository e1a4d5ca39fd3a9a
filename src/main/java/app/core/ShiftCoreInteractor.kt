/*
 * Drives the shift screen's UI state from error codes, dashboard and biker events, and a shift
 * countdown timer. Each incoming code is stored in uiState.statusCode and mapped to a modal dialog
 * or an error snackbar. When the dialog's positive button is pressed, the stored code picks the
 * follow-up: reattaching the shift main unit, confirming to the dashboard, or launching
 * FinishShiftAction. Events for the dashboard go through emitToDashboard, which emits on the
 * shared flow after a 500 ms delay. onAttach launches the flow collectors and UI event collection
 * that feed these handlers.
 */
package app.core

import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.shift.R
import cab.snapp.driver.shift.units.core.api.ShiftCoreAction
import cab.snapp.driver.shift.units.main.api.ShiftMainAction
import cab.snapp.eventmanager.model.SnappEventModel
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShiftCoreInteractor :
    BaseInteractor2<ShiftCoreInteractor, ShiftComponent, ShiftCoreInteractor.View2, ShiftCoreDataProvider>() {

    @Inject
    lateinit var shiftCoreToDashboardEvent: SharedEventFlow<ShiftCoreToDashboardEvent>

    @Inject
    lateinit var shiftMainActions: SharedEventFlow<ShiftMainAction>

    @Inject
    lateinit var shiftCoreAction: SharedEventFlow<ShiftCoreAction>

    @Inject
    lateinit var dashboardToShiftCoreEvent: SharedEventFlow<ShiftAlertState>

    @Inject
    lateinit var uiState: StateStore<ShiftCoreUiState, ShiftCoreUiEvent>

    @Inject
    lateinit var gson: Gson

    /**
     * Job of the running countdown, held so stopTimer can cancel it; each startTimer call assigns
     * a new one.
     */
    private var timerJob: Job? = null

    /**
     * Checks if the shift has finished based on the biker's state.
     * If the biker is idle, clears the waiting for ride finish flag and reports the shift finished status.
     * Otherwise, sets the waiting for ride finish flag to true.
     */
    fun checkShiftFinished() {
        if (dataProvider.isBikerIdle()) {
            dataProvider.waitingForRideFinish = false
            // Falls back to an empty message when resourceProvider is null.
            val message = resourceProvider?.loadString(R.string.shift_has_finished).orEmpty()
            // Goes through handleErrorCode with 10078 so the stored status code later routes the
            // positive button to FinishShiftAction; that dialog has no cancel option and is not
            // cancelable.
            handleErrorCode(
                code = 10078,
                message = message
            )
        } else {
            dataProvider.waitingForRideFinish = true
        }
    }

    /**
     * Records the code first so handleModalDialogPositiveButtonEvent can pick the follow-up later;
     * unlisted codes still overwrite statusCode but change nothing else. Example: 1073 only shows
     * an error snackbar and leaves the shift main unit attached, while 1072 detaches it and shows
     * a cancelable dialog with a cancel button.
     */
    fun handleErrorCode(code: Int, message: String) {
        uiState.update { it.copy(statusCode = code) }
        when (code) {
            1072,
            1077 -> {
                updateScreenState(true, message, true, true)
            }

            1073 -> {
                uiState.update {
                    it.copy(
                        snackBar = SnackBarModel(
                            visibility = true,
                            type = SnackbarStyles.ErrorSnackbarStyle,
                            message = message
                        )
                    )
                }
            }

            10078 -> {
                updateScreenState(true, message, false, false)
            }

            1083,
            10083 -> {
                updateScreenState(true, message, true, true)
            }
        }
    }

    fun resetDialogState() {
        updateScreenState(false, null, true, true)
    }

    /**
     * detach also sets dialog visibility: true detaches the shift main unit and shows the dialog,
     * false hides it without touching the router. shouldShowBottomSheet sets showCancel and
     * shouldShowDialog sets cancelable, and the message is replaced in both cases, so passing null
     * clears it.
     */
    private fun updateScreenState(
        detach: Boolean,
        message: String?,
        shouldShowBottomSheet: Boolean,
        shouldShowDialog: Boolean
    ) {
        if (detach) {
            router.detachShiftMain()
        }
        uiState.update {
            it.copy(
                modalDialog = it.modalDialog.copy(
                    visibility = detach,
                    showCancel = shouldShowBottomSheet,
                    cancelable = shouldShowDialog,
                    message = message
                )
            )
        }
    }

    fun handleErrorMessage(error: DataLayerError) {
        // Status 1120 hides any dialog and hands the message to the dashboard instead of showing
        // it here; every other status shows it in an error snackbar.
        if (error.errorStatus == 1120) {
            updateScreenState(false, null, true, true)
            emitToDashboard(ShiftCoreToDashboardEvent.ErrorMessage(error.message))
        } else {
            uiState.update {
                it.copy(
                    snackBar = SnackBarModel(
                        visibility = true,
                        type = SnackbarStyles.ErrorSnackbarStyle,
                        message = error.message
                    )
                )
            }
        }
    }

    internal fun handleForceOfflineEvent(event: SnappEventModel) {
        // Acts only when the biker is both available and waiting for an offer; otherwise the event
        // is ignored.
        if (dataProvider.isBikerAvailable() && dataProvider.isBikerWaitingForOffer()) {
            emitToDashboard(ShiftCoreToDashboardEvent.BikerWentOffline)
            // The dashboard is told the biker went offline even if the payload fails to parse; a
            // parse failure only skips the dialog.
            runCatching {
                gson.fromJson(event.data, BikerOfflineEvent::class.java)
            }.onSuccess { response ->
                uiState.update { it.copy(statusCode = 29001) }
                // Shows the offline message from the payload; statusCode was set to 29001 just
                // above, so the positive button only resets the dialog.
                updateScreenState(true, response.offlineData?.message, true, true)
            }
        }
    }

    internal fun handleMakingBikerOfflineAfterFinishShift(shouldMakeBikerOffline: Boolean) {
        // Always closes the dialog; the offline event reaches the dashboard only when requested.
        updateScreenState(false, null, true, true)
        if (shouldMakeBikerOffline) {
            emitToDashboard(ShiftCoreToDashboardEvent.BikerWentOffline)
        }
    }

    internal fun handleModalDialogPositiveButtonEvent() {
        // The follow-up depends on the code stored by the last handleErrorCode call or
        // force-offline event. Example: 1083 and 10083 both close the dialog but report
        // ModalDialogConfirmed with true and false respectively; unknown codes do nothing.
        when (uiState.value.statusCode) {
            1072, 1077 -> {
                resetDialogState()
                router.attachShiftMain()
            }

            1083 -> {
                resetDialogState()
                emitToDashboard(ShiftCoreToDashboardEvent.ModalDialogConfirmed(true))
            }

            10083 -> {
                resetDialogState()
                emitToDashboard(ShiftCoreToDashboardEvent.ModalDialogConfirmed(false))
            }

            10078 -> {
                // The dialog is not reset here; FinishShiftAction runs in the interactor scope,
                // and any exception it throws goes to handleFinishShiftError.
                getInteractorScope().launch(
                    CoroutineExceptionHandler { _, throwable -> handleFinishShiftError(throwable) }
                ) { FinishShiftAction(this@ShiftCoreInteractor)() }
            }

            29001 -> {
                resetDialogState()
            }
        }
    }

    internal fun handleSnackBarMessageIsShownEvent() {
        // Hides the snackbar after the view reports it shown, resetting its style to the default
        // and clearing the message.
        uiState.update {
            it.copy(
                snackBar = SnackBarModel(
                    visibility = false,
                    type = SnackbarStyles.DefaultSnackbarStyle,
                    message = null
                )
            )
        }
    }

    internal fun startTimer(model: ShiftItemResponseModel) {
        val startDate = model.startDate
        val endDate = model.endDate
        val onTimerStateChanged = ShiftTimerStateHandler(this, model)
        // Unparseable dates fall back to 0, so the timer receives 0 for that bound.
        val startTime = startDate.toFormatedDate()?.time ?: 0L
        val endTime = endDate.toFormatedDate()?.time ?: 0L
        // Local to this timer run, so each startTimer call starts with no previous state and
        // always forwards its first tick.
        var lastTimerState: CountdownState? = null
        timerJob = getInteractorScope().runTimer(startTime, endTime) { timerState ->
            // Forward only changes of the timer state
            if (timerState != lastTimerState) {
                lastTimerState = timerState
                onTimerStateChanged(timerState)
            }
        }
    }

    internal fun stopTimer() {
        // With no timer running this only clears the already-null field.
        timerJob?.cancel()
        timerJob = null
    }

    fun updateFinishShiftDialogLoading(isLoading: Boolean) {
        // Toggles only the positive button's loading flag and leaves the rest of the dialog
        // unchanged.
        uiState.update { it.copy(modalDialog = it.modalDialog.copy(positiveButtonLoading = isLoading)) }
    }

    override fun getSavedInstanceTag(): String {
        return "ShiftCoreScreen_TAG"
    }

    override fun getSavedInstanceState(): Bundle? {
        // Returns null, so no state of this interactor is saved.
        return null
    }

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Each collector gets its own coroutine, so one suspended collect does not block the
        // others.
        getInteractorScope().launch { collectShiftMainActionsFlow() }
        getInteractorScope().launch { ShiftCoreActionsFlowCollector(this@ShiftCoreInteractor).collectShiftCoreActions() }
        uiState.collectEvents(ShiftUiEventCollector(this))
        getInteractorScope().launch { collectDashboardToShiftCoreEventFlow() }
        getInteractorScope().launch { collectShiftData() }
        getInteractorScope().launch { collectBikerIdleState() }
        getInteractorScope().launch { collectBikerEvents() }
    }

    fun emitToDashboard(shiftCoreToDashboardEvent: ShiftCoreToDashboardEvent) {
        getInteractorScope().launch {
            // The delay runs in a separate coroutine, so the caller returns at once and each event
            // is delayed on its own.
            delay(500L)
            this@ShiftCoreInteractor.shiftCoreToDashboardEvent.emit(shiftCoreToDashboardEvent)
        }
    }

    /**
     * View API for ShiftCore Interactor
     */
    interface View2 : BaseView {
    }
}
