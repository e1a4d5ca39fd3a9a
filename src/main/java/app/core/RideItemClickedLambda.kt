/*
 * Runs when a ride item is clicked and republishes the selected support subcategory with that ride
 * attached.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

internal class RideItemClickedLambda(
    private val interactor: RideHistoryListInteractor,
    private val rideHistoryInfo: RideHistoryInfo
) : suspend () -> Unit {

    override suspend fun invoke() {
        // If there is no last value, nothing is emitted. Otherwise the same object is changed in
        // place and then emitted again.
        interactor.selectedSubcategory.lastValue()
            ?.apply { relationValue = rideHistoryInfo }?.also {
            interactor.selectedSubcategory.emit(it)
        }
    }
}
