/*
 * Declares the suspending chat calls: fetching predefined messages, fetching every message or only
 * the latest one for a ride id, and sending a text message for a ride id. Each call returns its
 * own parsed response type.
 */
package cab.snapp.cheetah_module.data.request

import cab.snapp.cheetah_module.data.response.GetAllMessagesResponse
import cab.snapp.cheetah_module.data.response.GetPredefinedMessagesResponse
import cab.snapp.cheetah_module.data.response.LatestMessageResponse
import cab.snapp.cheetah_module.data.response.SendMessageResponse

interface CheetahRequestApi {
    suspend fun getPredefinedMessages(): GetPredefinedMessagesResponse

    suspend fun getAllMessages(
        rideId: String
    ): GetAllMessagesResponse

    suspend fun sendTextMessage(
        rideId: String,
        sendMessageRequest: SendMessageRequest
    ): SendMessageResponse

    suspend fun getLatestMessage(
        rideId: String
    ): LatestMessageResponse
}
