package app.core

import cab.snapp.driver.network.models.DataLayerError
import kotlin.coroutines.cancellation.CancellationException

/**
 * Requests a top-up with the given card code and shows the matching result or error.
 */
suspend fun TopUpPresenter.submitSnappCardPayment(cardCode: String) {
    runCatching { dataProvider.requestTopUpSnappCardCredit(cardCode) }
        .onSuccess { response ->
            setLoading(false)
            onBalyCardSuccessfulSubmission()
            requestCredit(true, response.amount)
        }
        .onFailure { error ->
            setLoading(false)
            if (error is CancellationException) throw error
            // Failures that are not DataLayerError show the default error.
            if (error is DataLayerError) {
                // Each status has its own message, and unknown statuses fall back to the default
                // error.
                when (error.errorStatus) {
                    1003 -> showSnappCardPaymentInvalidCodeError()
                    1017 -> showSnappCardPaymentUnusableError()
                    else -> showSnappCardPaymentDefaultError()
                }
            } else {
                showSnappCardPaymentDefaultError()
            }
        }
}
