/*
 * Holds connection settings for the EMQ connection (protocol, host, port, TLS, ping interval,
 * timeout, clean session, channels, JWT) and moves them to and from a ConfigStoreApi. The
 * secondary constructor loads the settings and store() saves them, both using the same key
 * constants. The JWT token is neither loaded nor saved.
 */
package app.core

@Suppress("MemberVisibilityCanBePrivate")
data class EmqConnectionResponse(
    var protocol: String? = null,
    var host: String? = null,
    var port: String? = null,
    var tls: Boolean = false,
    var pingInterval: Int = 60,
    var timeout: Int = 30,
    var cleanSession: Boolean = true,
    var channels: ChannelsBean? = null,
    var jwtToken: String? = null,
) : BaseResponse() {

    /**
     * Each missing entry falls back to the same default as the primary constructor, and jwtToken
     * always starts as null.
     */
    constructor(configStoreApi: ConfigStoreApi) : this (
        configStoreApi.readString(PROTOCOL),
        configStoreApi.readString(HOST),
        configStoreApi.readString(PORT),
        configStoreApi.readBoolean(TLS) ?: false,
        configStoreApi.readInt(PING_INTERVAL) ?: 60,
        configStoreApi.readInt(TIMEOUT) ?: 30,
        configStoreApi.readBoolean(CLEAN_SESSION) ?: true,
        ChannelsBean.read("topics", configStoreApi),
        null
    )

    /**
     * Null strings are written as empty strings, and channels are written only when non-null; the
     * chained write calls pass the store on to channels.store.
     */
    fun store(configStoreApi: ConfigStoreApi) {
        configStoreApi
            .write(PROTOCOL, protocol ?: "")
            .write(HOST, host ?: "")
            .write(PORT, port ?: "")
            .write(TLS, tls)
            .write(PING_INTERVAL, pingInterval)
            .write(TIMEOUT, timeout)
            .write(CLEAN_SESSION, cleanSession).also {
                channels?.store(TOPICS, it)
            }
    }

    companion object {
        const val PROTOCOL = "protocol"

        const val HOST = "host"

        const val PORT = "port"

        const val TLS = "tls"

        /**
         * Renaming this key would lose the ping interval values already saved under it.
         */
        const val PING_INTERVAL = "ping_intval"

        const val TIMEOUT = "timeout"

        const val CLEAN_SESSION = "clean_session"

        const val TOPICS = "topics"
    }
}
