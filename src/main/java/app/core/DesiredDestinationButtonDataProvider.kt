/*
 * Wraps the desired-destination button API calls and caches their results: fetching stores the
 * returned destination, disabling clears it, and the boolean check reads only that cache without a
 * network call.
 */
package app.core

import cab.snapp.driver.desireddestination.units.button.network.BalyNetworkDesiredDestinationButtonApiService
import javax.inject.Inject

class DesiredDestinationButtonDataProvider @Inject constructor(
    private val buttonApiService: BalyNetworkDesiredDestinationButtonApiService
) : BaseDataProvider() {
    var latestDesiredButtonState: ButtonState = ButtonState.LoadingButtonState
    /**
     * Reading this before it is assigned throws, since it is lateinit.
     */
    lateinit var latestDriverAvailabilityState: ScreenState
    var latestEnabledDesiredDestinationString: String? = null

    suspend fun getCurrentDesiredDestinationApiCall(): String? {
        val response = withDispatcherAndErrorHandler {
            buttonApiService.getCurrentDesiredDestination()
        }
        latestEnabledDesiredDestinationString = response.desired
        return response.desired
    }

    suspend fun disabledDesiredDestinationApiCall() {
        withDispatcherAndErrorHandler {
            buttonApiService.disabledDesiredDestination()
        }
        latestEnabledDesiredDestinationString = null
    }

    fun hasLatestEnabledDesiredDestination(): Boolean {
        // An empty string counts as no destination, the same as null.
        return latestEnabledDesiredDestinationString.isNullOrEmpty().not()
    }
}
