/*
 * Starts the local backend and logs a driver in through the two OTP calls, then fetches the config
 * with the returned token and feeds it to the config manager. RideConfigManager turns that config
 * into the settings for the MQTT connection. The connection's events and actions go into blocking
 * queues, which the test polls with timeouts. The steps must run in order: connect, subscribe,
 * then have the backend publish.
 */
package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cab.snapp.driver.LocalServices
import cab.snapp.driver.models.utils.SharedConfigParserInitializer
import cab.snapp.driver.ride.utils.RideConfigParsersInitializer
import cab.snapp.eventmanager.Event
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Real-time events: the MQTT block of a logged-in driver's config answer is parsed and turned into
 * the connection settings by RideConfigManager, and the app's MQTT 5 connection, built from them
 * as the dashboard module builds it, receives the offer the backend publishes on the events topic.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // needs none of App's start-up
class RealtimeEventsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val http = OkHttpClient()

    /**
     * Posts [json] as application/json and returns the body as text. When [token] is given, it
     * goes in a Bearer Authorization header. The response is closed by use.
     */
    private fun post(url: String, json: String, token: String? = null): String {
        val request = Request.Builder().url(url).post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        return http.newCall(request.build()).execute().use { it.body!!.string() }
    }

    /** Waits for the connection to report an action of type [T]; fails after 10 s. */
    private inline fun <reified T> LinkedBlockingQueue<EventManagerAction>.awaitAction() {
        // Each poll waits only for the time left to the deadline, so the whole wait stays within
        // 10 s. Actions of any other type are taken off the queue and discarded.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            if (poll(deadline - System.currentTimeMillis(), TimeUnit.MILLISECONDS) is T) return
        }
        throw AssertionError("no ${T::class.simpleName} from the connection")
    }

    /** The profile service isn't called on this path. */
    private inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} is not used here") } as T

    @Test
    fun anOfferPublishedByTheBackendReachesTheConnection() {
        val services = LocalServices.start()
        val base = "http://127.0.0.1:${services.backend.port()}"
        try {
            val phone = "+9647700000001"
            // The first call makes the backend issue a one-time code, which lastOtpFor reads back
            // so the login call can send it.
            post("$base/v3/mutotp/", """{"cellphone":"$phone"}""")
            val login = post("$base/v3/mutotp/auth", """{"cellphone":"$phone","token":"${services.backend.lastOtpFor(phone)}"}""")
            // The login answer's access_token authorises the config request below.
            val token = JsonParser.parseString(login).asJsonObject["access_token"].asString
            val config = post("$base/v3/driver/config", "{}", token)

            // Both parser registrations come before configManager.start, so the config answer is
            // parsed by them when it is read.
            RideConfigParsersInitializer().create(context)
            SharedConfigParserInitializer().create(context) // the profile parser, which ProfileRepository reads
            val configManager = ConfigComponentCreator.factory().create(context).configManagerApi
            configManager.start(config)
            BalyAccountManager.INSTANCE.initDefault(AuthClient.Builder().with(context).build())
            val rideConfig = RideConfigManager(configManager, ProfileRepository(configManager, unused()), KeyValueStorage(context))

            val connection = HiveMQTTConnection(rideConfig.mqttConnectionConfig, Gson(), "socket-connection")
            val events = LinkedBlockingQueue<Event>()
            val actions = LinkedBlockingQueue<EventManagerAction>()
            // The listeners are registered before onRegister and connect, so the ConnectedAction
            // lands in the queue and is not missed.
            connection.eventStreamHost.registerEventStream { events.put(it) }
            connection.actionStreamHost.registerActionStream { actions.put(it) }
            connection.onRegister()
            connection.connect()
            actions.awaitAction<ConnectedAction>()
            // The subscribe waits for ConnectedAction, and the offer is created only after
            // SubscribeSuccess, so the broker already has this subscriber.
            connection.subscribe(rideConfig.eventsTopic!!)
            actions.awaitAction<SubscribeSuccess>()

            val rideId = services.backend.createOffer()
            // poll gives null after 10 s with no event, and the cast then fails the test.
            val event = events.poll(10, TimeUnit.SECONDS) as EventModel
            assertEquals("box_new_driver_ride", event.eventType)
            // The ride id is nested under a second data object inside the event's data.
            assertEquals(rideId, event.data!!.asJsonObject["data"].asJsonObject["ride_id"].asString)
            connection.onDestroy()
        } finally {
            // The local services are stopped even when an assertion or a wait fails.
            services.stop()
        }
    }
}
