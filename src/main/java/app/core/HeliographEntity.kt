/*
 * Holds call timeout settings and ICE server configs and round-trips them through a ConfigStoreApi
 * key-value store. store writes each field under its companion key and newInstance reads the same
 * keys back, so the two must stay in step. ICE servers are flattened into one string entry on
 * write and split again on read.
 */
package app.core

data class HeliographEntity(
    var ackTimeout: Int? = null,
    var ringingTimeout: Int? = null,
    var disconnectTimeout: Int? = null,
    var inCallTimeout: Int? = null,
    var iceServerEntities: List<IceServerEntity>? = null
) : ConfigStorable {

    /**
     * Null timeouts are passed to write as they are, while a null server list writes nothing,
     * leaving any earlier ICE_SERVER value untouched.
     */
    override fun store(configStoreApi: ConfigStoreApi) {
        configStoreApi.write(ACK_TIMEOUT, ackTimeout)
        configStoreApi.write(RINGING_TIMEOUT, ringingTimeout)
        configStoreApi.write(DISCONNECT_TIMEOUT, disconnectTimeout)
        configStoreApi.write(IN_CALL_TIME_OUT, inCallTimeout)
        // every ice server is kept as its own entry, all entries joined by a separator
        iceServerEntities?.let { list ->
            configStoreApi.write(
                ICE_SERVER,
                list.joinToString(separator = "(!|!)") { it.config }
            )
        }
    }

    companion object {

        const val ACK_TIMEOUT = "ack_timeout"
        const val RINGING_TIMEOUT = "ringing_timeout"
        const val DISCONNECT_TIMEOUT = "disconnect_timeout"
        const val IN_CALL_TIME_OUT = "in_call_timeout"
        const val ICE_SERVER = "ice_servers"

        /**
         * A missing ICE_SERVER entry yields a null server list rather than an empty one.
         */
        fun newInstance(configStoreApi: ConfigStoreApi): HeliographEntity {
            val ackTimeout = configStoreApi.readInt(ACK_TIMEOUT)
            val ringingTimeout = configStoreApi.readInt(RINGING_TIMEOUT)
            val disconnectTimeout = configStoreApi.readInt(DISCONNECT_TIMEOUT)
            val inCallTimeout = configStoreApi.readInt(IN_CALL_TIME_OUT)
            // entries that fail to parse are skipped
            val iceServers = configStoreApi.readString(ICE_SERVER, null)?.split("(!|!)")?.map {
                try {
                    // Because Throwable is caught, any failure here, including the !! on a null
                    // adapter, drops that entry instead of aborting the whole read.
                    ServerConfigJsonAdapter.getINSTANCE()!!.fromJson(it)
                } catch (e: Throwable) {
                    null
                }
            }?.filterNotNull()

            return HeliographEntity(
                ackTimeout,
                ringingTimeout,
                disconnectTimeout,
                inCallTimeout,
                iceServers
            )
        }
    }
}
