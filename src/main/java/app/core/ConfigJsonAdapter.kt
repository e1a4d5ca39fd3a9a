/*
 * Reads config JSON one key at a time into an immutable EventManagerEntity. The caller passes the
 * current key and the entity built so far, and each recognised key returns a copy with only that
 * field replaced, so fields build up across calls. For "real-time", the nested object is parsed by
 * realTimeBeamParser, and only its emqConnectionData is kept.
 */
package app.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import kotlin.reflect.KClass

class ConfigJsonAdapter(
    private val realTimeBeamParser: JsonAdapter<RealTimeBean> = RealTimeBeamParser()
) : EntityJsonAdapter<EventManagerEntity> {
    override val entityKClass: KClass<EventManagerEntity>
        get() = EventManagerEntity::class

    override val jsonKeys: List<String>
        get() = mutableListOf("ack_url", "normal_location_interval", "in_ride_location_interval", "real-time")

    override fun fromJson(reader: JsonReader, currentKey: String, entity: EventManagerEntity?): EventManagerEntity {
        // The first call may pass null, so an empty entity is the starting point; a key not in the
        // when is returned unchanged.
        var result = entity ?: EventManagerEntity()
        // If the nested parser returns null for "real-time", the safe call sets mqtt to null.
        when (currentKey) {
            "ack_url" -> result = result.copy(ackURL = reader.nextString())
            "normal_location_interval" -> result = result.copy(normalLocationInterval = reader.nextInt())
            "in_ride_location_interval" -> result = result.copy(inRideLocationInterval = reader.nextInt())
            "real-time" -> result = result.copy(
                mqtt = realTimeBeamParser.fromJson(reader)?.emqConnectionData
            )
        }

        return result

    }
}
