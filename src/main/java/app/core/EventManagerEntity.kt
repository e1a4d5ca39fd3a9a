/*
 * Loads event settings (ack URL, two location intervals, MQTT connection data) from ConfigStoreApi
 * in the secondary constructor, and store writes them back under the same companion keys.
 */
package app.core

data class EventManagerEntity(
        var ackURL: String? = null,
        var normalLocationInterval: Int = 0,
        var inRideLocationInterval: Int = 0,
        var mqtt: EmqConnectionResponse? = null
) : ConfigStorable {
    /**
     * Missing intervals become 0, whether through the read default or a null result; mqtt is
     * always built here, so it is non-null after loading.
     */
    constructor(configStoreApi: ConfigStoreApi) : this(
            configStoreApi.readString(ACK_URL),
            configStoreApi.readInt(NORMAL_LOCATION_INTERVAL, 0) ?: 0,
            configStoreApi.readInt(INRIDE_LOCATION_INTERVAL, 0) ?: 0,
            EmqConnectionResponse(configStoreApi)

    )

    override fun store(configStoreApi: ConfigStoreApi) {
        // A null ackURL is skipped, so any value already stored under that key stays.
        ackURL?.let { configStoreApi.write(ACK_URL, it) }
        configStoreApi.write(NORMAL_LOCATION_INTERVAL, normalLocationInterval)
                .write(INRIDE_LOCATION_INTERVAL, inRideLocationInterval)

        // MQTT settings are written by their own store, and only when present.
        mqtt?.store(configStoreApi)
    }

    companion object {
        const val REAL_TIME_BEAN = "real-time"
        const val ACK_URL = "ack_url"
        const val NORMAL_LOCATION_INTERVAL = "normal_location_interval"
        const val INRIDE_LOCATION_INTERVAL = "in_ride_location_interval"
    }
}
