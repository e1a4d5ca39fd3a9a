/*
 * Adapts the data provider's page fetch to a suspend (Int) -> List function, passing the page
 * number through unchanged.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

internal class FetchRideHistoryFunction(
    private val dataProvider: RideHistoryDataProvider
) : suspend (Int) -> List<RideHistoryInfo> {
    override suspend fun invoke(page: Int): List<RideHistoryInfo> =
        dataProvider.fetchRideHistory(page)
}
