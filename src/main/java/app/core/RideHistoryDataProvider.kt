/*
 * Loads one page of ride history through an injected API service. The call runs inside the base
 * class's dispatcher and error wrapper. The service is field-injected, so fetchRideHistory must
 * not run before injection.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryResponse
import cab.snapp.driver.support.units.supportRideHistoryList.network.BalyNetworkSupportRideHistoryListApiService
import javax.inject.Inject

class RideHistoryDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject
    lateinit var supportRideHistoryListApiService: BalyNetworkSupportRideHistoryListApiService

    suspend fun fetchRideHistory(page: Int): List<RideHistoryInfo> {
        val response: RideHistoryResponse = withDispatcherAndErrorHandler {
            supportRideHistoryListApiService.getRideHistoryPage(page)
        }
        // A response without a rides list yields an empty list rather than null.
        return response.ridesList ?: emptyList()
    }
}
