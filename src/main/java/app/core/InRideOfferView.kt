/*
 * Compose view for the in-ride offer screen. It reads UI state from the presenter handler, renders
 * InRideOfferScreen, and forwards accept long-clicks and shown error toasts as events. Remembered
 * local flags drive the tooltip snackbar and the holding-offer state. An analytics event is sent
 * when the view enters composition.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.ride.R

class InRideOfferView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<InRideOfferUiState, InRideOfferEvent>,
) :
    InRideOfferPresenter.InRideOfferView,
    ComposeViewConstructor {
    
    @Composable
    override fun View() {
        // Sent once per composition of the screen, not on every recomposition.
        LaunchedEffect(Unit) {
            // runCatching stops an analytics failure from escaping the effect.
            runCatching { analytics.sendEvent(AnalyticsEvent.Custom("InRideOffer", mapOf("InRideAllotment" to "InRideOffer"))) }
        }
        
        // Set by the tooltip callback and cleared by the snackbar's onShown, so each request shows
        // the tooltip once.
        var displayToolTip = remember { mutableStateOf(false) }
        val toolTipCallback = remember(presenterHandler) {
            {
                displayToolTip.value = true
            }
        }
        
        // Starts true and only holdingOfferCallback sets it, to false; nothing here sets it back.
        var isHoldingOffer = remember { mutableStateOf(true) }
        val holdingOfferCallback = remember {
            {
                isHoldingOffer.value = false
            }
        }
        
        // Keyed on presenterHandler, so the lambda is rebuilt if a different handler is supplied.
        val errorDismissCallback = remember(presenterHandler) {
            {
                presenterHandler.handleEvent(InRideOfferEvent.OnShownToasts)
            }
        }
        
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        
        InRideOfferScreen(uiState.value, toolTipCallback, isHoldingOffer.value, holdingOfferCallback) {
            presenterHandler.handleEvent(InRideOfferEvent.OnAcceptOfferLongClick)
        }
        
        SnackbarInApp(
            message = stringResource(id = R.string.offer_long_click_tooltip),
            snackbarStyle = SnackbarStyles.SnackbarStyle,
            isVisible = displayToolTip.value,
            onShown = {
                displayToolTip.value = false
            }
        )
        
        // An error snackbar appears whenever the state holds an error resource id; once it has
        // shown, OnShownToasts is sent to the presenter.
        uiState.value.errorTextResourceId?.let { errorResId ->
            SnackbarInApp(
                message = stringResource(id = errorResId),
                snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                isVisible = true,
                onShown = {
                    errorDismissCallback()
                }
            )
        }
    }
    
    /**
     * The view supplies itself as its own compose constructor.
     */
    override val composeViewConstructor: ComposeViewConstructor get() = this
    
    override fun onAttach() {
    }
    
    override fun onDetach() {
    }
    
    private val analytics by ProviderAnalyticsDelegate()
}
