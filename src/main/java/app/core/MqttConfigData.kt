/*
 * Holds the connection settings needed by the connection base's config contract: host, port, path,
 * protocol, credentials, timing values and the session flag.
 */
package app.core

/**
 * clientName, shouldCleanSession and username are var, so they can be reassigned after
 * construction while the other fields stay fixed.
 */
data class MqttConfigData(
    override var clientName: String,
    override val host: String,
    override val password: String,
    override val pingInterval: Int,
    override val protocol: String,
    override var shouldCleanSession: Boolean,
    override val timeout: Int,
    override var username: Function0<String>,
    override val port: Int,
    override val path: String,
) : GsonConnectionBase.ConnectionConfig {

    /**
     * username is a function, so the string shows the function object itself rather than the name
     * it would return.
     */
    override fun toString(): String =
        "MQTTConfig(clientName=$clientName, host=$host, password=$password, pingInterval=$pingInterval, " +
            "protocol=$protocol, shouldCleanSession=$shouldCleanSession, timeout=$timeout, username=$username, " +
            "port=$port, path=$path)"
}
