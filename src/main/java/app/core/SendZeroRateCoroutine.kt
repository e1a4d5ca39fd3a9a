/*
 * Calls sendZeroRate on the interactor's data provider and discards any thrown failure.
 */
package app.core

internal class SendZeroRateCoroutine(
    private val interactor: OnlineInteractor
) {
    suspend operator fun invoke() {
        runCatching { interactor.dataProvider.sendZeroRate() }
    }
}
