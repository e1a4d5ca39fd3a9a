package cab.snapp.eventmanager.model

import cab.snapp.eventmanager.Event
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The envelope of one real-time event, as the server sends it over MQTT and in the location-update
 * poll: {"id": "...", "type": "...", "data": {...}, "time": ...}. Two copies of one event that came
 * over different channels are equal, so distinct filters drop the second.
 */
open class SnappEventModel(
    @SerializedName("id")
    var eventId: String? = null,
    @SerializedName("type")
    var eventType: String? = null,
    @SerializedName("data")
    var data: JsonElement? = null,
    @SerializedName("time")
    var time: Long = 0,
) : Event {

    /** Which connection delivered the event ("emq" for MQTT); not part of the JSON. */
    @Transient
    var channel: String? = null

    @Transient
    var ackId: Int = 0

    /** The JSON text the event was read from. */
    @Transient
    var rawResponse: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnappEventModel) return false
        return eventId == other.eventId && eventType == other.eventType && time == other.time && data == other.data
    }

    override fun hashCode(): Int {
        var result = eventId?.hashCode() ?: 0
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        return 31 * result + (data?.hashCode() ?: 0)
    }

    override fun toString(): String = "SnappEventModel(eventId=$eventId, eventType=$eventType, data=$data, time=$time, channel=$channel)"
}
