package cab.snapp.driver

import backend.LocalBackend
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import java.net.ServerSocket
import java.util.Properties

/**
 * The local backend (stubs/backend) and a real MQTT broker (Moquette), both on loopback, started
 * before App: the backend names the broker in its config answer and publishes its events there.
 */
class LocalServices private constructor(val broker: Server, val mqttPort: Int, val backend: LocalBackend) {
    fun stop() {
        backend.stop()
        broker.stopServer()
    }

    companion object {
        fun start(): LocalServices {
            val mqttPort = ServerSocket(0).use { it.localPort }
            val broker = Server()
            broker.startServer(MemoryConfig(Properties().apply {
                setProperty("host", "127.0.0.1")
                setProperty("port", mqttPort.toString())
                setProperty("allow_anonymous", "true")
                setProperty("persistence_enabled", "false")
            }))
            val backend = LocalBackend.start(0, mqttPort) { topic, json ->
                val message = MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE)
                    .payload(Unpooled.copiedBuffer(json.toByteArray())).build()
                broker.internalPublish(message, "local-backend")
            }
            return LocalServices(broker, mqttPort, backend)
        }
    }
}
