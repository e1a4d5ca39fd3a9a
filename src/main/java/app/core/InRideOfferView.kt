package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.ride.R

class InRideOfferView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<InRideOfferPresenter.InRideOfferUiState, InRideOfferPresenter>,
) :
    InRideOfferContract.InRideOfferView,
    ComposeViewConstructor {
    
    @Composable
    override fun View() {
        analytics.sendEvent(
            AnalyticsEvent.CustomEvent("InRideOffer", mapOf("InRideAllotment" to "InRideOffer"))
        )
        
        var displayToolTip = remember { mutableStateOf(false) }
        // Keyed on presenterHandler, so the lambda keeps the same identity across recompositions
        // unless the handler changes.
        val toolTipCallback = remember(presenterHandler) {
            {
                displayToolTip.value = true
            }
        }
        
        // Starts true and is only ever set to false here, so the holding state cannot return
        // within this composition.
        var isHoldingOffer = remember { mutableStateOf(true) }
        val holdingOfferCallback = remember {
            {
                isHoldingOffer.value = false
            }
        }
        
        val errorDismissCallback = remember(presenterHandler) {
            {
                presenterHandler.presenter.onErrorDismissed()
            }
        }
        
        // Collection follows the lifecycle and pauses while the owner is below STARTED.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        
        InRideOfferScreen(uiState.value, toolTipCallback, isHoldingOffer.value, holdingOfferCallback)
        
        SnackbarInApp(
            text = stringResource(id = R.string.offer_long_click_tooltip),
            style = SnackbarStyles.SnackbarStyle,
            visibleActions = displayToolTip.value,
            actionCallback = {
                displayToolTip.value = false
            }
        )
        
        // The snackbar stays visible while errorTextResourceId is non-null; dismissing only
        // notifies the presenter, which must clear the id.
        uiState.value.errorTextResourceId?.let { errorResId ->
            SnackbarInApp(
                text = stringResource(id = errorResId),
                style = SnackbarStyles.ErrorSnackbarStyle,
                visibleActions = true,
                actionCallback = {
                    errorDismissCallback()
                }
            )
        }
    }
    
    override val composeViewConstructor: ComposeViewConstructor get() = this
    
    override fun onAttach() {
    }
    
    override fun onDetach() {
    }
    
    private val analytics by ProviderAnalyticsDelegate()
}
