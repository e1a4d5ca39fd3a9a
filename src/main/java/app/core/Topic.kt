/*
 * Saves and restores a topic setting as three preference entries under a shared prefix, and
 * converts it to the subscription type the connection uses.
 */
package app.core

data class Topic(
    val interval: Int,
    val name: String,
    val qos: Int
) {

    companion object {
        const val INTERVAL = "interval"
        const val NAME = "name"
        const val QOS = "qos"

        /**
         * For prefix "main" and key "qos" this gives "main_qos".
         */
        private fun buildKey(prefix: String, key: String) = "${prefix}_$key"

        fun read(prefix: String, configStoreApi: PreferenceStore): Topic? {
            val interval: Int? = configStoreApi.readInt(buildKey(prefix, INTERVAL), null)
            val name: String? = configStoreApi.readString(buildKey(prefix, NAME), null)
            val qos: Int? = configStoreApi.readInt(buildKey(prefix, QOS), null)
            // Name and qos are required, while a missing interval falls back to 0.
            if (name != null && qos != null) return Topic(interval ?: 0, name, qos)
            return null
        }
    }

    fun store(prefix: String, configStoreApi: PreferenceStore) {
        configStoreApi.write(buildKey(prefix, INTERVAL), interval)
        configStoreApi.write(buildKey(prefix, NAME), name)
        configStoreApi.write(buildKey(prefix, QOS), qos)
    }

    /**
     * The interval is widened to Long for MQTTTopic.
     */
    fun mapToMqttTopic(): GsonConnectionBase.SubscriptionTopic = MQTTTopic(interval.toLong(), name, qos)
}
