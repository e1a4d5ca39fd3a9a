/*
 * Presenter for an offer made during a ride. When attached, it loads the offer and the commission
 * A/B flags from the data provider, puts them into the UI state, and starts collecting view
 * events. An accept event emits PENDING, sets pendingForAcceptRide and sends the accept request.
 * ACCEPTED is emitted only if that request returns normally. The pending flag is cleared however
 * the request ends. A DataLayerError is turned into an error string resource, and the view clears
 * it again by sending OnShownToasts.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.ride.R
import cab.snapp.driver.ride.units.inrideoffer.api.InRideOfferActions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class InRideOfferPresenter : BaseInteractor<InRideOfferPresenter, InRideOfferRouter, InRideOfferPresenter.InRideOfferView, InRideOfferDataProvider>() {
    @Inject lateinit var state: StateProducer<InRideOfferUiState, InRideOfferEvent>

    @Inject lateinit var inRideOfferActions: SharedEventFlow<InRideOfferActions>

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Loading runs in presenterScope with a handler that ignores every exception. If loading
        // fails, the state keeps its previous offer fields.
        presenterScope.launch(CoroutineExceptionHandler { _, _ -> }) { loadOffer() }
        // Each event from the view is routed through handleAction.
        state.collectEvents(::handleAction)
    }

    override fun onActive() {
        super.onActive()
    }

    /**
     * Handles the events sent by the view
     * @param event: event object
     */
    private suspend fun handleAction(event: InRideOfferEvent) {
        when (event) {
            is InRideOfferEvent.OnAcceptOfferLongClick, InRideOfferEvent.AcceptOffer -> handleEventOnAcceptOfferLongClick()
            is InRideOfferEvent.OnShownToasts -> handleStateOnShownToasts()
            else -> Unit
        }
    }

    /**
     * get offer information
     */
    private suspend fun loadOffer() {
        val offer = dataProvider.inRideOffer()
        handleStateLoadUnit(offer, dataProvider.getDynamicCommissionABTests())
    }

    /**
     * Marks the offer as pending and accepts it, showing loading meanwhile
     */
    internal suspend fun handleEventOnAcceptOfferLongClick() {
        // PENDING is emitted and the UI is marked pending before the request starts, so listeners
        // and the view react at once.
        inRideOfferActions.emit(InRideOfferActions.PENDING)
        state.update { it.copy(pendingForAcceptRide = true) }
        // The request runs in interactorScope, not presenterScope. Only DataLayerError is mapped
        // to an error message, and any other throwable changes nothing in the state.
        interactorScope.launch(CoroutineExceptionHandler { _, throwable ->
            (throwable as? DataLayerError)?.let { handleStateShowErrorToastFromThrowable(it) }
        }) {
            dataProvider.acceptInRideOfferRequest()
            inRideOfferActions.emit(InRideOfferActions.ACCEPTED)
        }.invokeOnCompletion { state.update { it.copy(pendingForAcceptRide = false) } }
    }

    private fun handleStateLoadUnit(
        offer: OfferEntity,
        dynamicCommissionABTests: DynamicCommissionABTests,
    ) {
        // The net-price flag wins when both A/B flags are on (as on the offer card).
        val priceState: PriceDisplayState = when {
            dynamicCommissionABTests.dynamicCommissionNetPriceEnabled -> PriceDisplayState.NetPriceDisplay.INSTANCE
            dynamicCommissionABTests.dynamicCommissionBothPriceEnabled -> PriceDisplayState.NormalPriceDisplay.INSTANCE
            else -> PriceDisplayState.DefaultPriceDisplay.INSTANCE
        }
        // The arguments are positional and their order matters: traffic zone, pollution-control
        // zone, waiting, then round trip.
        val rideOptions = RideOptionsEntity(
            dataProvider.isInTrafficZone(),
            dataProvider.isInPollutionControlZone(),
            dataProvider.hasWaiting,
            dataProvider.isRoundTrip(),
        )
        // A single update writes the offer, the options, the A/B flags, the chosen price display
        // and the price text together.
        state.update {
            it.copy(
                offer = offer,
                rideOptions = rideOptions,
                dynamicCommissionABTests = dynamicCommissionABTests,
                priceOfferState = priceState,
                priceText = offer.price.toDouble().formatDouble(),
            )
        }
    }

    internal fun handleStateOnShownToasts() {
        // This clears the resource once the toast has been shown, so the same error is not shown
        // again on the next state emission.
        state.update { it.copy(errorTextResourceId = null) }
    }

    private fun handleStateShowErrorToastFromThrowable(error: DataLayerError) {
        state.update {
            it.copy(
                errorTextResourceId = when (error.errorStatus) {
                    1007 -> R.string.accepting_ride_failed_accepted_before
                    1008 -> R.string.accepting_ride_failed_by_user
                    1047 -> R.string.error_accept_ride_same_number
                    else -> R.string.accepting_ride_failed_new
                }
            )
        }
    }

    interface InRideOfferView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onDetach()
        override fun onAttach()
    }

    override fun getSavedInstanceTag(): String
        = "InRideOffer_TAG"
    /**
     * No instance state is saved for this presenter.
     */
    override fun getSavedInstanceState(): Bundle?
        = null

    companion object {
        const val IN_RIDE_OFFER_NOTIFICATION_ID = 1399
    }
}
