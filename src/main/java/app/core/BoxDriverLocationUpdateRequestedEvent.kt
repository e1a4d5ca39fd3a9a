package app.core

import cab.snapp.eventmanager.Event
import com.google.gson.annotations.SerializedName

/**
 * The biker's periodic location, published on the location topic. The raw coordinates are filled
 * only while an order is picked up; [timeToLive] is the topic's time to live in seconds.
 */
data class BoxDriverLocationUpdateRequestedEvent(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lng") val longitude: Double,
    @SerializedName("bearing") val bearing: Float,
    @SerializedName("battery_level") val locationBatteryLevel: Float?,
    @SerializedName("is_charging") val isCharging: Boolean?,
    @SerializedName("ttl") val timeToLive: Int,
    @SerializedName("raw_lat") val rawLatitude: Double?,
    @SerializedName("raw_lng") val rawLongitude: Double?,
) : Event
