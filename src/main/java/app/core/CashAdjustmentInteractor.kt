/*
 * Runs the collected-cash screen: every UI change is a reducer applied to the injected StateStore,
 * the fare limits come from the latest cashAdjustmentData value, and confirmation is sent by
 * launching ConfirmCashAdjustmentEmitter in interactorScope. onAttach starts event collection and
 * the observers, so the handlers below act on the state and data those observers feed. Price input
 * is stored in dataProvider.collectedCash, which the done action later compares against
 * shouldPayCash.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CashAdjustmentInteractor :
    BaseComposeInteractor<CashAdjustmentInteractor,
        InteractorHolder,
        CashAdjustmentInteractor.CashAdjustmentView,
        CollectedCashState>() {
    @Inject
    lateinit var state: StateStore<CashAdjustmentUiState, PriceEvent>

    @Inject
    lateinit var actions: SharedEventFlow<CashState>

    @Inject
    lateinit var cashAdjustmentData: SharedEventFlow<CashAdjustmentData>

    @Inject
    lateinit var postRideEvents: Flow<Pair<String, Any>>

    override fun getSavedInstanceTag(): String = "CashAdjustment_TAG"

    override fun getSavedInstanceState(): Bundle? = null

    /**
     * The flag lands in isConfirmButtonEnable, so true enables the confirm button rather than
     * showing a spinner; progress is set by ConfirmButtonProgressUpdate instead.
     */
    fun setConfirmButtonLoading(loading: Boolean) {
        state.update(LoadingStateUpdate(loading))
    }

    class LoadingStateUpdate(private val loading: Boolean) :
        (CashAdjustmentUiState) -> CashAdjustmentUiState {
        override fun invoke(uiState: CashAdjustmentUiState): CashAdjustmentUiState {
            return uiState.copy(isConfirmButtonEnable = this.loading)
        }
    }

    interface CashAdjustmentView : BaseView

    companion object {
        const val FINISH_ERROR: String = "FINISH_ERROR"
    }

    @SuppressLint("CheckResult")
    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)
        state.collectEvents(PriceEventCollector(this))
        // Separate launches let both observers run without one waiting for the other to finish.
        interactorScope.launch {
            RideEventsObserver(this@CashAdjustmentInteractor).observeRideEvents()
        }
        interactorScope.launch {
            CashAdjustmentObserver(this@CashAdjustmentInteractor)
        }
    }

    /**
     * An open confirm dialog is closed and the back press is consumed by returning true; otherwise
     * the default handling decides.
     */
    override fun onBackPressed(): Boolean {
        val dialog = state.value.confirmDialogState
        return if (dialog is ConfirmDialog) {
            state.update { oldState ->
                oldState.copy(confirmDialogState = ConfirmDialogState.Hidden)
            }
            true
        } else {
            super.onBackPressed()
        }
    }

    fun handleClearCashClick() {
        state.update(ClearUiStateMapper)
        setConfirmButtonLoading(false)
    }

    fun handleEventConfirmPositiveClick() {
        interactorScope.launch {
            ConfirmCashAdjustmentEmitter(this@CashAdjustmentInteractor)()
        }
        state.update { oldState ->
            oldState.copy(confirmDialogState = ConfirmDialogState.Hidden)
        }
        state.update(ConfirmButtonProgressUpdate(true))
    }

    fun handleEventDoneAction() {
        val collectedCashValue = state.value.cashAdjustmentCollectedCashValue
        val collectedErrorText = state.value.cashAdjustmentCollectedErrorText
        // Nothing happens while an error is shown or the field is empty or zero.
        if (collectedErrorText.isNullOrBlank() && collectedCashValue != null && collectedCashValue != 0.0) {
            // With no data loaded, shouldPayCash is 0.0, so any positive amount asks for
            // confirmation. With 100 due, 150 shows the dialog, while 100 sends at once with the
            // progress shown.
            val shouldPayCash = cashAdjustmentData.lastValue()?.shouldPayCash ?: 0.0
            // Collecting more than the fare needs an explicit confirmation first
            if (dataProvider.collectedCash > shouldPayCash) {
                state.update(ShowConfirmDialog)
            } else {
                state.update(ConfirmButtonProgressUpdate(true))
                interactorScope.launch {
                    ConfirmCashAdjustmentEmitter(this@CashAdjustmentInteractor)()
                }
            }
        }
    }

    /**
     * With shouldPayCash 100 and maxCap 500: 0 clears the error and disables the button, 300, 500
     * or 100 enables it, 600 shows the cap error, and 50 shows the should-pay error.
     */
    fun handleEventOnCollectPriceChange(price: Double) {
        // Stored first because every branch reads it. Branches are checked in order; with no data
        // both limits are 0.0, so any positive price falls to the cap error.
        dataProvider.collectedCash = price
        val shouldPayCash = cashAdjustmentData.lastValue()?.shouldPayCash ?: 0.0
        val maxCap = cashAdjustmentData.lastValue()?.maxCap ?: 0.0
        if (dataProvider.collectedCash == 0.0) {
            state.update(ClearUiStateMapper)
            setConfirmButtonLoading(false)
        } else if (dataProvider.collectedCash <= maxCap && dataProvider.collectedCash > shouldPayCash) {
            setConfirmButtonLoading(true)
            state.update(ClearUiStateMapper)
        } else if (dataProvider.collectedCash > maxCap) {
            state.update(CashMaxErrorState(this))
            setConfirmButtonLoading(false)
        } else if (dataProvider.collectedCash == shouldPayCash) {
            state.update(ClearUiStateMapper)
            setConfirmButtonLoading(true)
        } else if (dataProvider.collectedCash < shouldPayCash) {
            state.update(CollectedCashMinimumErrorMapper(this))
            setConfirmButtonLoading(false)
        }
        // Runs after whichever branch matched, so CollectedCashReducer sees every price change.
        state.update(CollectedCashReducer(this))
    }

    fun handleStateCloseConfirmBottomSheet() {
        state.update(ResetUiStateMutation)
    }

    fun handleStateCloseConfirmDialog() {
        state.update { oldState ->
            oldState.copy(confirmDialogState = ConfirmDialogState.Hidden)
        }
    }

    fun handleStateConfirmButtonLoadingState(loading: Boolean) {
        state.update(ConfirmButtonProgressUpdate(loading))
    }

    /**
     * Replaces state via CashAdjustmentDataUpdater; the limits used above are read from
     * cashAdjustmentData, not from this state.
     */
    fun handleStateLoadData(data: CashAdjustmentData) {
        state.update(CashAdjustmentDataUpdater(data))
    }
}
