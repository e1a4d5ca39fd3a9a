package cab.snapp.driver

import backend.LocalBackend
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client
import java.net.ServerSocket
import org.apache.activemq.artemis.core.config.impl.ConfigurationImpl
import org.apache.activemq.artemis.core.server.embedded.EmbeddedActiveMQ
import org.junit.rules.ExternalResource

/**
 * The local backend (stubs/backend) and a real MQTT 5 broker (ActiveMQ Artemis), both on loopback,
 * started before App: the backend names the broker in its config answer and publishes its events there.
 */
class LocalServices private constructor(val broker: EmbeddedActiveMQ, val mqttPort: Int, val backend: LocalBackend) {
    fun stop() {
        backend.stop()
        broker.stop()
    }

    companion object {
        fun start(): LocalServices {
            val mqttPort = ServerSocket(0).use { it.localPort }
            val broker = EmbeddedActiveMQ().setConfiguration(ConfigurationImpl().apply {
                isPersistenceEnabled = false
                isSecurityEnabled = false
                addAcceptorConfiguration("mqtt", "tcp://127.0.0.1:$mqttPort?protocols=MQTT")
            })
            broker.start()
            val publisher = Mqtt5Client.builder().identifier("local-backend")
                .serverHost("127.0.0.1").serverPort(mqttPort).buildBlocking()
            publisher.connect()
            val backend = LocalBackend.start(0, mqttPort) { topic, json ->
                publisher.publishWith().topic(topic).payload(json.toByteArray()).send()
            }
            return LocalServices(broker, mqttPort, backend)
        }
    }
}

/** The local services as a JUnit class rule: up before the class's tests, with backend.url pointing at the backend; down after. */
class LocalServicesRule : ExternalResource() {
    lateinit var services: LocalServices
    val backend: LocalBackend get() = services.backend

    override fun before() {
        services = LocalServices.start()
        System.setProperty("backend.url", "http://127.0.0.1:${services.backend.port()}")
    }

    override fun after() = services.stop()
}
