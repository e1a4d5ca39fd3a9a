/*
 * Adapts the chat request API to the Baly network service: each of the four suspend methods passes
 * its arguments straight to the matching service call and returns that call's response. Every call
 * is wrapped in withDispatcherAndErrorHandler, so dispatching and failure handling sit in one
 * shared helper instead of in each method.
 */
package cab.snapp.driver.ride.units.inride.network

import androidx.compose.runtime.internal.StabilityInferred
import core.withDispatcherAndErrorHandler
import cab.snapp.cheetah_module.data.request.CheetahRequestApi
import cab.snapp.cheetah_module.data.request.SendMessageRequest
import cab.snapp.cheetah_module.data.response.GetAllMessagesResponse
import cab.snapp.cheetah_module.data.response.GetPredefinedMessagesResponse
import cab.snapp.cheetah_module.data.response.LatestMessageResponse
import cab.snapp.cheetah_module.data.response.SendMessageResponse

@StabilityInferred(parameters = 0)
class CheetahRequestApiImpl(private val cheetahApiService: BalyNetworkCheetahApiService) : CheetahRequestApi {

    override suspend fun getAllMessages(rideNumber: String): GetAllMessagesResponse = withDispatcherAndErrorHandler {
        cheetahApiService.getAllMessages(rideNumber)
    }

    override suspend fun getLatestMessage(rideNumber: String): LatestMessageResponse = withDispatcherAndErrorHandler {
        cheetahApiService.getLatestMessage(rideNumber)
    }

    override suspend fun getPredefinedMessages(): GetPredefinedMessagesResponse = withDispatcherAndErrorHandler {
        cheetahApiService.getPredefinedMessages()
    }

    /**
     * The ride number and request body are passed on unchanged and nothing here checks them, so an
     * empty ride number reaches the service as given.
     */
    override suspend fun sendTextMessage(rideNumber: String, sendMessageRequest: SendMessageRequest): SendMessageResponse = withDispatcherAndErrorHandler {
        cheetahApiService.sendTextMessage(rideNumber, sendMessageRequest)
    }
}
