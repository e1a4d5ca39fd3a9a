/*
 * Wraps two incentive API calls in withDispatcherAndErrorHandler, so callers get upcoming
 * incentives or incentive histories from suspend functions.
 */
package app.core

import cab.snapp.driver.incentive.units.incentive.network.BalyNetworkIncentiveApiService

class IncentiveRepository constructor(
    private val apiService: BalyNetworkIncentiveApiService,
) {
    suspend fun fetchIncentiveHistories() = withDispatcherAndErrorHandler {
        apiService.fetchIncentiveHistories()
    }

    suspend fun fetchUpcomingIncentives() = withDispatcherAndErrorHandler {
        apiService.fetchUpcomingIncentives()
    }
}
