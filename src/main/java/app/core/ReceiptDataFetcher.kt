package app.core

import cab.snapp.driver.network.models.DataLayerError
import kotlinx.coroutines.delay
import kotlin.math.abs

/**
 * Internal suspend job: fetch the ride receipt, waiting until one second has passed since
 * [startedProgressTime] if loading was started, then apply the payment info and (on failure)
 * surface an error.
 */
internal suspend fun InRideInteractor.fetchReceiptData(
    startedProgressTime: Long,
    isLoadingStarted: Boolean,
) {
    val result = runCatching { dataProvider.getRideReceipt() }
    if (result.isSuccess) {
        val receipt = result.getOrNull()
        // Pads loading to one second: started 400 ms ago gives 600, so it waits 600 ms. Past one
        // second, or with no loading, it does not wait.
        val remainingTime = 1000 - (System.currentTimeMillis() - startedProgressTime)
        if (remainingTime > 0 && isLoadingStarted) delay(abs(remainingTime))
        // A null receipt skips both updates but still stops the loading.
        receipt?.also {
            hadnleEventUpdateReceipt(it.paymentText, it.paymentTextDesc)
            handleRidePrice(it.netIncome, it.shouldPayCash)
        }
        handleStateStopRefreshingLoading()
    } else {
        result.exceptionOrNull()?.also {
            if (it is DataLayerError) {
                handleStateShowError(it.message)
            }
            // Runs for every failure. Only a DataLayerError shows its message first.
            handleStateOnRideReceiptFailed()
        }
    }
}
