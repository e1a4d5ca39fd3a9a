/*
 * Base for a Gson-backed event-manager connection. It wires the base connection with fresh event
 * and action stream registries sharing one observer, and leaves transport work such as connect,
 * publish and subscribe to subclasses. Lifecycle start and stop are final and map straight to
 * connect and disconnect.
 */
package app.core

import cab.snapp.eventmanager.connection.BaseConnection
import cab.snapp.eventmanager.connection.Connection
import com.google.gson.Gson

abstract class GsonConnectionBase(
    val gson: Gson,
    val connectionConfig: GsonConnectionBase.ConnectionConfig,
    key: String,
    observer: EventManagerLogger?
) : BaseConnection(key, observer, EventStreamRegistry(observer), ActionStreamRegistry(observer)) {

    companion object {}

    interface ConnectionConfig {
        val host: String
        val port: Int
        val path: String
        val protocol: String
        val timeout: Int
        val pingInterval: Int
        val password: String
        /**
         * Held as a function, so the username is read each time it is called rather than fixed
         * once.
         */
        var username: () -> String
        var clientName: String
        var shouldCleanSession: Boolean
    }

    interface SubscriptionTopic {
        val name: String
        val qos: Int
    }

    abstract fun isConnected(): Boolean
    abstract fun publish(message: String, topic: SubscriptionTopic, listener: MqttPublishListener? = null)
    abstract fun subscribe(topic: SubscriptionTopic)
    abstract fun unsubscribe(topic: SubscriptionTopic)
    abstract fun connect()
    abstract fun disconnect()
    abstract fun restartConnection()
    /**
     * Restarts only while the connection is starting or started; in any other state it does
     * nothing, and the next connect picks up the name.
     */
    fun updateUsername() {
        when (state) {
            Connection.State.Starting, Connection.State.Started -> restartConnection()
            else -> {}
        }
    }


    final override fun onStart() {
        connect()
    }

    final override fun onStop() {
        disconnect()
    }
}
