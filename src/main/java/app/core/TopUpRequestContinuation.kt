package app.core

import cab.snapp.driver.network.models.DataLayerError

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
            // Failures that are not DataLayerError show no error at all.
            if (error is DataLayerError) {
                // Each status has its own message, and unknown statuses fall back to the default
                // error.
                when (error.errorStatus) {
                    1003 -> showSnappCardPaymentInvalidCodeError()
                    1017 -> showSnappCardPaymentUnusableError()
                    else -> showSnappCardPaymentDefaultError()
                }
            }
        }
}
