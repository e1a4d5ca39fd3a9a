/*
 * Gson payload acknowledging one event by its id, channel and type.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class AckRequest(@SerializedName("id") val eventId: String, @SerializedName("channel") val channel: String, @SerializedName("type") val eventType: String)
