/*
 * Reads map settings from JSON into a MapEntity, one recognised key per call. The caller passes in
 * the entity built so far and gets back a copy with that key's field set. Any other key returns
 * the entity unchanged.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.MapType
import com.squareup.moshi.JsonReader

class MapConfigAdapter : EntityJsonAdapter<MapEntity> {
    override val entityKClass = MapEntity::class
    override val jsonKeys: List<String> = mutableListOf("mapbox_token", "mapbox_style_url", "mapbox_style_url_dark", "map_type")
    /**
     * A null entity starts from a default MapEntity, and each key returns a copy.
     */
    override fun fromJson(reader: JsonReader, currentKey: String, entity: MapEntity?) = (entity ?: MapEntity()).run {
        when (currentKey) {
            "mapbox_token" -> copy(mapBoxToken = reader.nextString())
            "mapbox_style_url" -> copy(mapBoxStyleUrl = reader.nextString())
            "mapbox_style_url_dark" -> copy(mapBoxStyleUrlDark = reader.nextString())
            "map_type" -> copy(mapType = MapType.fromValue(reader.nextInt()) ?: MapEntity.DEFAULT_MAP)
            else -> this
        }
    }
}
