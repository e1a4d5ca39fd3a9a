/*
 * Returns the texts of the first entry whose ride status equals the state's value, or an empty
 * list when the messages are null or no entry matches.
 */
@file:JvmName("GetPredefinedMessagesResponseKt")

package cab.snapp.cheetah_module.data.response

import cab.snapp.cheetah_module.RideState

/**
 * For example, entries for statuses 1 and 2 with a state value of 2 give the second entry's texts.
 */
fun GetPredefinedMessagesResponse.getCurrentMessages(state: RideState): List<String> = messages?.firstOrNull {
    it.rideStatus == state.value
}?.texts ?: emptyList()
