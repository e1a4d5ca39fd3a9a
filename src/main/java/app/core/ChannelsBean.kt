/*
 * Holds four optional Topic settings and saves them in a ConfigStoreApi. Each field sits under its
 * own key: the caller's prefix, an underscore, then that field's fixed suffix. read builds a bean
 * by reading all four keys. store writes back only the non-null fields, so a null field leaves any
 * entry already under its key as it was.
 */
package app.core

data class ChannelsBean(
    var events: Topic? = null,
    var location: Topic? = null,
    var heliographReceiveTopic: Topic? = null,
    var heliographGeneralTopic: Topic? = null
) {
    companion object {
        const val EVENTS = "events"
        const val LOCATION = "location"
        const val HELIOGRAPH_RECEIVE_TOPIC = "heliograph_receive_topic"
        const val HELIOGRAPH_GENERAL_TOPIC = "heliograph_general_topic"
        /**
         * Example: prefix "driver" reads "driver_events", "driver_location",
         * "driver_heliograph_receive_topic" and "driver_heliograph_general_topic", keeping
         * whatever Topic.read returns for each.
         */
        fun read(prefix: String, configStoreApi: ConfigStoreApi): ChannelsBean {
            val events = Topic.read("${prefix}_$EVENTS", configStoreApi)
            val location = Topic.read("${prefix}_$LOCATION", configStoreApi)
            val heliographReceiveTopic =
                Topic.read("${prefix}_${HELIOGRAPH_RECEIVE_TOPIC}", configStoreApi)
            val heliographGeneralTopic =
                Topic.read("${prefix}_${HELIOGRAPH_GENERAL_TOPIC}", configStoreApi)
            return ChannelsBean(
                events,
                location,
                heliographReceiveTopic,
                heliographGeneralTopic
            )
        }
    }

    /**
     * Uses the same key scheme as read, so values saved under key K come back only when read is
     * given K as its prefix.
     */
    fun store(key: String, configStoreApi: ConfigStoreApi) {
        events?.store("${key}_${EVENTS}", configStoreApi)
        location?.store("${key}_${LOCATION}", configStoreApi)
        heliographReceiveTopic?.store(
            "${key}_${HELIOGRAPH_RECEIVE_TOPIC}",
            configStoreApi
        )
        heliographGeneralTopic?.store(
            "${key}_${HELIOGRAPH_GENERAL_TOPIC}",
            configStoreApi
        )
    }
}
