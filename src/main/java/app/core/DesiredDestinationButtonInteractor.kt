package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DesiredDestinationButtonInteractor :
    BaseInteractor<
        DesiredDestinationButtonInteractor,
        DesiredDestinationButtonRouter,
        DesiredDestinationButtonInteractor.PresenterView,
        DesiredDestinationButtonDataProvider
        >() {

    override val savedInstanceTag: String
        get() = "DESIRED_DESTINATION_BUTTON_TAG"

    @Inject
    lateinit var desiredDestinationEventFlow: SharedEventFlow<DesiredDestinationEvent>

    @Inject
    lateinit var uiState: StateStore<DesiredDestinationButtonUiState, DesiredDestinationUiState>

    @Inject
    lateinit var dashboardActions: SharedEventFlow<DesiredDestinationButtonAction>

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        uiState.collectEvents { event ->
            when (event) {
                DesiredDestinationUiState.DesiredButtonClicked -> onDesiredButtonClicked()
                DesiredDestinationUiState.DisabledDialogConfirmClicked -> onDisabledDialogConfirmButtonClicked()
                DesiredDestinationUiState.DisabledDialogDismissClicked -> onDisabledDialogDismissButtonClicked()
                DesiredDestinationUiState.ToastShown -> onToastShown()
            }
        }
        interactorScope.launch {
            // The event's content is ignored; every emission re-derives the button from the last
            // enabled destination.
            desiredDestinationEventFlow.collect {
                updateDesiredButtonInOnlineState()
            }
        }

        // On failure this falls back to ACTIVE or DISABLED from the data provider, even when the
        // driver is offline.
        val coroutineExceptionHandler =
            CoroutineExceptionHandler { _, _ ->
                showErrorSnackBar()
                updateDesiredButtonInOnlineState()
            }

        // LOADING shows until the fetch ends. On failure the handler replaces it with the online
        // state, so it never stays stuck.
        updateButtonState(BaseButtonState.LOADING)
        interactorScope.launch(coroutineExceptionHandler) {
            updateDesiredButtonAndPinState(dataProvider.fetchDesiredDestination())
        }
    }

    fun updateButtonState(newButtonState: BaseButtonState) {
        uiState.update {
            copy(buttonState = newButtonState)
        }
    }

    // Emitting in a launched coroutine keeps callers from suspending on a full flow.
    internal fun handleDashboardAction(action: DesiredDestinationButtonAction) {
        interactorScope.launch {
            dashboardActions.emit(action)
        }
    }

    private fun onDesiredButtonClicked() {
        // Only INACTIVE opens the destination screen and ACTIVE asks to disable first. LOADING and
        // DISABLED taps do nothing.
        if (uiState.value.buttonState == BaseButtonState.INACTIVE) {
            handleDashboardAction(DesiredDestinationButtonAction.OpenDesiredDestination)
        } else if (uiState.value.buttonState == BaseButtonState.ACTIVE) {
            uiState.update {
                copy(showDisabledDialog = true)
            }
        }
    }

    private fun onDisabledDialogConfirmButtonClicked() {
        uiState.update {
            copy(showDisabledDialog = false)
        }
        val coroutineExceptionHandler =
            CoroutineExceptionHandler { _, _ ->
                showErrorSnackBar()
                updateDesiredButtonInOnlineState()
            }
        updateButtonState(BaseButtonState.LOADING)
        interactorScope.launch(coroutineExceptionHandler) {
            dataProvider.disableDesiredDestination()
            // Passing null clears the pin and drops the button to INACTIVE when offline, otherwise
            // DISABLED.
            updateDesiredButtonAndPinState(null)
        }
    }

    private fun onDisabledDialogDismissButtonClicked() {
        uiState.update {
            copy(showDisabledDialog = false)
        }
    }

    private fun onToastShown() {
        uiState.update {
            copy(toastMessage = null)
        }
    }

    private fun showErrorSnackBar() {
        uiState.update {
            copy(showErrorSnackBar = true)
        }
    }

    private fun updateDesiredButtonAndPinState(destination: String?) {
        val latestDriverAvailabilityState = dataProvider.latestDriverAvailabilityState
        if (!destination.isNullOrEmpty()) {
            dataProvider.latestDesiredButtonState = BaseButtonState.ACTIVE
            updateButtonState(BaseButtonState.ACTIVE)
            handleDashboardAction(DesiredDestinationButtonAction.UpdatePin(getLatLng(destination)))
        } else {
            val buttonState =
                if (latestDriverAvailabilityState == DriverAvailabilityState.OFFLINE) {
                    BaseButtonState.INACTIVE
                } else {
                    BaseButtonState.DISABLED
                }
            // The stored state is INACTIVE even when the button shows DISABLED, so it does not
            // always match the UI.
            dataProvider.latestDesiredButtonState = BaseButtonState.INACTIVE
            updateButtonState(buttonState)
            // Here destination is null or empty. Null clears the pin, while an empty string still
            // goes through getLatLng.
            handleDashboardAction(
                DesiredDestinationButtonAction.UpdatePin(destination?.let { getLatLng(it) })
            )
        }
    }

    private fun updateDesiredButtonInOnlineState() {
        updateButtonState(
            if (dataProvider.hasLatestEnabledDesiredDestination()) {
                BaseButtonState.ACTIVE
            } else {
                BaseButtonState.DISABLED
            }
        )
    }

    // Returning null means nothing is saved, so state is always refetched on attach.
    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    interface PresenterView : BaseView {
        override fun getNavigatorContainer(): NavigatorContainer?

        override fun getComposeViewConstructor(): ComposeViewConstructor?

        override fun onAttach()

        override fun onDetach()

    }
}
