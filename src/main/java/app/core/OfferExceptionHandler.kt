package app.core

import cab.snapp.driver.network.models.DataLayerError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handles a failed accept of [offer]: an API error shows its message on the offer card (and stops
 * the button loading), and any failure is logged as a non-fatal.
 */
class OfferExceptionHandler(
    private val interactor: OfferInteractor,
    private val offer: Offer,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is DataLayerError) {
            interactor.handleStateShowErrorDataLayer(exception)
        } else {
            interactor.state.update { it.copy(loadingAcceptRideButton = false, errorText = exception.message) }
        }
        runCatching {
            interactor.providerCrashlytics.logNonFatalException(
                cab.snapp.reportmodule.crachlytics.CrashlyticsLevel.ERROR,
                IllegalStateException("accepting offer ${offer.id} failed", exception),
            )
        }
    }
}
