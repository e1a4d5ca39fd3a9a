package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.MapType
import com.squareup.moshi.JsonReader

class MapConfigAdapter : EntityJsonAdapter<MapConfig> {
    override val entityKClass = MapConfig::class
    override val jsonKeys: List<String> = mutableListOf("mapbox_token", "mapbox_style_url", "mapbox_style_url_dark", "map_type")
    /**
     * A null entity starts from a default MapConfig, and each key returns a copy.
     */
    override fun fromJson(reader: JsonReader, currentKey: String, entity: MapConfig?) = (entity ?: MapConfig()).run {
        // Unknown keys leave the entity unchanged, and an unrecognised map_type falls back to
        // DEFAULT_MAP.
        when (currentKey) {
            "mapbox_token" -> copy(mapBoxToken = reader.nextString())
            "mapbox_style_url" -> copy(mapBoxStyleUrl = reader.nextString())
            "mapbox_style_url_dark" -> copy(mapBoxStyleUrlDark = reader.nextString())
            "map_type" -> copy(mapType = MapType.fromValue(reader.nextInt()) ?: MapConfig.DEFAULT_MAP)
            else -> this
        }
    }
}
