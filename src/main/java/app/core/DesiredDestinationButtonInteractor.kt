/*
 * Drives the desired-destination button. On attach it shows LOADING, fetches the current desired
 * destination, and then sets the button to ACTIVE with a map pin if one exists; otherwise it sets
 * INACTIVE or DISABLED, depending on driver availability. UI events from the state store are
 * routed to the click handlers. Clicking an ACTIVE button opens a confirm dialog, and confirming
 * calls the disable API and then clears the destination. Dashboard actions are emitted on a shared
 * flow from the interactor scope. If either API call fails, the error text goes into state and the
 * button is recomputed from the data provider.
 */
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
        DesiredDestinationButtonInteractor.DesiredDestinationButtonView,
        DesiredDestinationButtonDataProvider
        >() {

    // Key for saved state; since getSavedInstanceState returns null, this interactor supplies no
    // bundle under it.
    override fun getSavedInstanceTag(): String
        = "DESIRED_DESTINATION_BUTTON_TAG"

    @Inject
    lateinit var desiredDestinationEventFlow: SharedEventFlow<DesiredDestinationEvent>

    @Inject
    lateinit var uiState: StateStore<DesiredDestinationButtonUiState, DesiredDestinationUiState>

    @Inject
    lateinit var dashboardActions: SharedEventFlow<DesiredDestinationButtonAction>

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        // Each UI event maps to exactly one handler, and the when covers the four
        // DesiredDestinationUiState cases handled here.
        uiState.collectEvents { event ->
            when (event) {
                DesiredDestinationUiState.DesiredButtonClicked -> onDesiredButtonClicked()
                DesiredDestinationUiState.DisabledDialogConfirmClicked -> onDisabledDialogConfirmButtonClicked()
                DesiredDestinationUiState.DisabledDialogDismissClicked -> onDisabledDialogDismissButtonClicked()
                DesiredDestinationUiState.ToastShown -> onToastShown()
            }
        }
        // Any emission on the destination event flow recomputes the button from the data provider,
        // and the event value itself is ignored.
        interactorScope.launch {
            desiredDestinationEventFlow.collect {
                updateDesiredButtonInOnlineState()
            }
        }

        // If the initial fetch fails, this puts the message into errorMessage and moves the button
        // out of LOADING through the online-state check.
        val coroutineExceptionHandler =
            CoroutineExceptionHandler { _, error ->
                showErrorSnackBar(error)
                updateDesiredButtonInOnlineState()
            }

        // LOADING is set before the launch so progress shows until updateDesiredButtonAndPinState
        // or the exception handler replaces it.
        updateButtonState(BaseButtonState.LOADING)
        interactorScope.launch(coroutineExceptionHandler) {
            updateDesiredButtonAndPinState(dataProvider.getCurrentDesiredDestinationApiCall())
        }
    }

    // Copies the whole state with only buttonState replaced, so dialog flags and errorMessage are
    // kept.
    fun updateButtonState(newButtonState: ButtonState) {
        uiState.update {
            it.copy(buttonState = newButtonState)
        }
    }

    // Emits inside a launched coroutine so non-suspending callers such as the click handlers can
    // send actions.
    internal fun handleDashboardAction(action: DesiredDestinationButtonAction) {
        interactorScope.launch {
            dashboardActions.emit(action)
        }
    }

    // INACTIVE opens the destination picker, ACTIVE asks for confirmation before disabling, and
    // LOADING or DISABLED clicks do nothing.
    internal fun onDesiredButtonClicked() {
        if (uiState.value.buttonState == BaseButtonState.INACTIVE) {
            handleDashboardAction(DesiredDestinationButtonAction.OpenDesiredDestination)
        } else if (uiState.value.buttonState == BaseButtonState.ACTIVE) {
            uiState.update {
                it.copy(showDisabledCurrentDesiredDestinationDialog = true)
            }
        }
    }

    // Hides the dialog, shows LOADING, and only after the disable call succeeds passes null, so
    // the button drops to INACTIVE or DISABLED.
    internal fun onDisabledDialogConfirmButtonClicked() {
        uiState.update {
            it.copy(showDisabledCurrentDesiredDestinationDialog = false)
        }
        val coroutineExceptionHandler =
            CoroutineExceptionHandler { _, error ->
                showErrorSnackBar(error)
                updateDesiredButtonInOnlineState()
            }
        updateButtonState(BaseButtonState.LOADING)
        interactorScope.launch(coroutineExceptionHandler) {
            dataProvider.disabledDesiredDestinationApiCall()
            updateDesiredButtonAndPinState(null)
        }
    }

    internal fun onDisabledDialogDismissButtonClicked() {
        uiState.update {
            it.copy(showDisabledCurrentDesiredDestinationDialog = false)
        }
    }

    // Resets errorMessage to null once the toast has shown, marking the message as consumed.
    internal fun onToastShown() {
        uiState.update {
            it.copy(errorMessage = null)
        }
    }

    // A throwable without a message still sets a non-null errorMessage, because orEmpty replaces
    // null.
    internal fun showErrorSnackBar(error: Throwable) {
        uiState.update {
            it.copy(errorMessage = error.message.orEmpty())
        }
    }

    // For example, a non-empty destination gives ACTIVE in both the provider and the UI plus a
    // pin. Null with the driver Idle gives INACTIVE, and null otherwise gives DISABLED, while the
    // provider records INACTIVE in both null cases.
    internal fun updateDesiredButtonAndPinState(destination: String?) {
        val latestDriverAvailabilityState = dataProvider.latestDriverAvailabilityState
        if (!destination.isNullOrEmpty()) {
            dataProvider.latestDesiredButtonState = BaseButtonState.ACTIVE
            updateButtonState(BaseButtonState.ACTIVE)
            handleDashboardAction(DesiredDestinationButtonAction.UpdatePin(destination.getLatLng()))
        } else {
            val buttonState =
                if (latestDriverAvailabilityState == ScreenState.Idle) {
                    BaseButtonState.INACTIVE
                } else {
                    BaseButtonState.DISABLED
                }
            dataProvider.latestDesiredButtonState = BaseButtonState.INACTIVE
            updateButtonState(buttonState)
            handleDashboardAction(
                DesiredDestinationButtonAction.UpdatePin(destination?.getLatLng())
            )
        }
    }

    // Never yields INACTIVE, unlike updateDesiredButtonAndPinState: it is ACTIVE if the provider
    // reports an enabled destination and DISABLED otherwise.
    internal fun updateDesiredButtonInOnlineState() {
        updateButtonState(
            if (dataProvider.hasLatestEnabledDesiredDestination()) {
                BaseButtonState.ACTIVE
            } else {
                BaseButtonState.DISABLED
            }
        )
    }

    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    // View contract that only redeclares the BaseView members it needs.
    interface DesiredDestinationButtonView : BaseView {
        override val navigatorContainer: NavigatorContainer?

        override val composeViewConstructor: ComposeViewConstructor?

        override fun onAttach()

        override fun onDetach()

    }
}
