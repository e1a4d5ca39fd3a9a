package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.MapType

/**
 * Map
 *
 * @property mapBoxToken  map box api token
 * @property mapBoxStyleUrl default map box style url
 * @property mapBoxStyleUrlDark to be used in dark theme
 * @property mapType  map type , Google or map box
 */
data class MapEntity(
    var mapBoxToken: String? = null,
    var mapBoxStyleUrl: String? = null,
    var mapBoxStyleUrlDark: String? = null,
    var mapType: MapType = DEFAULT_MAP,
    var shouldShowMap: Boolean = true
) : ConfigStorable {
    companion object {
        const val MAPBOX_TOKEN_KEY = "mapbox_token"
        const val MAPBOX_STYLE_URL_KEY = "mapbox_style_url"
        const val MAPBOX_STYLE_URL_DARK_KEY = "mapbox_style_url_dark"
        const val MAP_TYPE_KEY = "map_type"
        val DEFAULT_MAP: MapType = MapType.GOOGLE_MAP

        /**
         *  create and return map entity from config store
         * @param configStoreApi  ConfigStore
         * @return MapEntity, or null when no map box token is stored
         */
        fun newInstance(configStoreApi: ConfigStoreApi): MapEntity? {
            // Without a stored token no entity is built at all, even if a map type or style urls
            // are stored.
            val mapBoxToken = configStoreApi.readString(MAPBOX_TOKEN_KEY) ?: return null
            val mapBoxStyleUrl = configStoreApi.readString(MAPBOX_STYLE_URL_KEY)
            val mapBoxStyleUrlDark = configStoreApi.readString(MAPBOX_STYLE_URL_DARK_KEY)
            // A missing or unrecognised stored map type falls back to DEFAULT_MAP.
            val mapType = MapType.fromValue(configStoreApi.readInt(MAP_TYPE_KEY)) ?: DEFAULT_MAP
            // shouldShowMap is neither read nor stored here, so it is always true on a loaded
            // entity.
            return MapEntity(mapBoxToken, mapBoxStyleUrl, mapBoxStyleUrlDark, mapType)
        }
    }

    /**
     * Check if map type is MapBox
     */
    fun isMapbox(): Boolean {
        return mapType == MapType.MAP_BOX
    }
    /**
     * Store this entity to config store
     * @param configStoreApi : config store api
     */
    override fun store(configStoreApi: ConfigStoreApi) {
        // Null fields are skipped rather than cleared, so a value stored earlier stays in the
        // store and comes back on the next newInstance.
        mapBoxToken?.let { configStoreApi.write(MAPBOX_TOKEN_KEY, it) }
        mapBoxStyleUrl?.let { configStoreApi.write(MAPBOX_STYLE_URL_KEY, it) }
        mapBoxStyleUrlDark?.let { configStoreApi.write(MAPBOX_STYLE_URL_DARK_KEY, it) }
        configStoreApi.write(MAP_TYPE_KEY, mapType.value)
    }
}
