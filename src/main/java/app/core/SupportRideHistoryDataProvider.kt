/*
 * Fetches one page of ride history from the support API, running the call through the base
 * provider's dispatcher and error-handling wrapper.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.support.units.supportRideHistory.network.BalyNetworkSupportRideHistoryApiService
import javax.inject.Inject

/**
 * provider for rides history
 *
 */
class SupportRideHistoryDataProvider @Inject constructor() : BaseDataProvider() {
    @Inject
    lateinit var supportRideHistoryApiService: BalyNetworkSupportRideHistoryApiService

    suspend fun fetchRideHistory(rideHistoryPageRequest: Int): List<RideHistoryInfo> {
        val historyResponse = withDispatcherAndErrorHandler {
            supportRideHistoryApiService.getRideHistoryPage(rideHistoryPageRequest)
        }
        // A response with a null rides list yields an empty list, so callers never receive null.
        return historyResponse.ridesList ?: emptyList()
    }
}
